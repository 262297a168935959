/*
 * Maps psa.reference_instrument, a join row that links one Reference to one Instrument through two
 * required many-to-one foreign keys. Both links must be set before insert, since neither join
 * column takes null. Nothing here stops two rows from pairing the same reference and instrument.
 */
package esac.archive.epsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Links a reference to an instrument.
 */
@Entity
@Table(name = "reference_instrument", schema = "psa")
public class ReferenceInstrument implements Serializable {

	/**
	 * Null on a new instance; the sequence fills it on persist.
	 */
	private Integer referenceInstrumentOid;
	private Reference reference;
	private Instrument instrument;

	public ReferenceInstrument() {
	}

	/**
	 * The key is generated from psa.reference_instrument_reference_instrument_oid_seq; the getter
	 * placement of the annotations makes the provider use property access for every column.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "psa.reference_instrument_reference_instrument_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "reference_instrument_oid", unique = true, nullable = false)
	public Integer getReferenceInstrumentOid() {
		return this.referenceInstrumentOid;
	}

	public void setReferenceInstrumentOid(Integer referenceInstrumentOid) {
		this.referenceInstrumentOid = referenceInstrumentOid;
	}

	/**
	 * Lazily fetched, so the returned object may be a proxy that needs an open session the first
	 * time its state is read.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "reference_oid", nullable = false)
	public Reference getReference() {
		return this.reference;
	}

	public void setReference(Reference reference) {
		this.reference = reference;
	}

	/**
	 * Required instrument link, fetched lazily in the same way as the reference.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "instrument_oid", nullable = false)
	public Instrument getInstrument() {
		return this.instrument;
	}

	public void setInstrument(Instrument instrument) {
		this.instrument = instrument;
	}

}

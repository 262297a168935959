/*
 * Maps psa.reference_instrument_host, a join row that links one Reference to one InstrumentHost.
 * Each side is a lazily fetched, required many-to-one, so a reference can be linked to many hosts
 * and a host to many references, one row per pair. Both links must be set before the row can be
 * inserted.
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
 * Links a reference to an instrument host.
 */
@Entity
@Table(name = "reference_instrument_host", schema = "psa")
public class ReferenceInstrumentHost implements Serializable {

	/**
	 * Stays null until the row is persisted and the sequence supplies a value.
	 */
	private Integer referenceInstrumentHostOid;
	private Reference reference;
	private InstrumentHost instrumentHost;

	public ReferenceInstrumentHost() {
	}

	/**
	 * The key comes from psa.reference_instrument_host_reference_instrument_host_oid_seq. The
	 * annotations sit on the getter, so the provider reads and writes through the accessor pair.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "psa.reference_instrument_host_reference_instrument_host_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "reference_instrument_host_oid", unique = true, nullable = false)
	public Integer getReferenceInstrumentHostOid() {
		return this.referenceInstrumentHostOid;
	}

	public void setReferenceInstrumentHostOid(Integer referenceInstrumentHostOid) {
		this.referenceInstrumentHostOid = referenceInstrumentHostOid;
	}

	/**
	 * Lazy many-to-one: this may hand back a proxy that initialises only inside an open session.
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
	 * instrument_host_oid is not nullable, so saving without a host fails in the database.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "instrument_host_oid", nullable = false)
	public InstrumentHost getInstrumentHost() {
		return this.instrumentHost;
	}

	public void setInstrumentHost(InstrumentHost instrumentHost) {
		this.instrumentHost = instrumentHost;
	}

}

/*
 * Maps a row of psa.instrument_inst_type, which links one instrument to one instrument type. The
 * link between instruments and types is thus stored as rows of this entity, each with two required
 * many-to-one links. An instrument with two types has two such rows.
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
 * Links an instrument to an instrument type.
 */
@Entity
@Table(name = "instrument_inst_type", schema = "psa")
public class InstrumentInstType implements Serializable {

	private Integer instrumentInstTypeOid;
	private Instrument instrument;
	private InstrumentType instrumentType;

	public InstrumentInstType() {
	}

	/**
	 * A new link row has a null oid until persist fills it from the sequence.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "psa.instrument_inst_type_instrument_inst_type_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "instrument_inst_type_oid", unique = true, nullable = false)
	public Integer getInstrumentInstTypeOid() {
		return this.instrumentInstTypeOid;
	}

	public void setInstrumentInstTypeOid(Integer instrumentInstTypeOid) {
		this.instrumentInstTypeOid = instrumentInstTypeOid;
	}

	/**
	 * Not null and lazily loaded; the instrument must be set before the link is stored.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "instrument_oid", nullable = false)
	public Instrument getInstrument() {
		return this.instrument;
	}

	public void setInstrument(Instrument instrument) {
		this.instrument = instrument;
	}

	/**
	 * The type is also required and is fetched only when first used.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "instrument_type_oid", nullable = false)
	public InstrumentType getInstrumentType() {
		return this.instrumentType;
	}

	public void setInstrumentType(InstrumentType instrumentType) {
		this.instrumentType = instrumentType;
	}

}

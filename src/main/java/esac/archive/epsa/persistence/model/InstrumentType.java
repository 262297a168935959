/*
 * Maps a row of psa.instrument_type, with only its key mapped. The class holds no collection of
 * link rows, so finding the instruments of a type means querying InstrumentInstType.
 */
package esac.archive.epsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * An instrument type; instruments are linked to it through InstrumentInstType.
 */
@Entity
@Table(name = "instrument_type", schema = "psa")
public class InstrumentType implements Serializable {

	private Integer instrumentTypeOid;

	public InstrumentType() {
	}

	/**
	 * The oid is assigned from the sequence when the type is persisted and is null before that.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "psa.instrument_type_instrument_type_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "instrument_type_oid", unique = true, nullable = false)
	public Integer getInstrumentTypeOid() {
		return this.instrumentTypeOid;
	}

	public void setInstrumentTypeOid(Integer instrumentTypeOid) {
		this.instrumentTypeOid = instrumentTypeOid;
	}

}

/*
 * Maps a row of psa.instrument_host: a key generated from a sequence and a required string id.
 * Missions are tied to hosts through MissionInstrumentHost rows rather than through a field here.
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
 * A host that carries instruments. id is its string identifier, not the key.
 */
@Entity
@Table(name = "instrument_host", schema = "psa")
public class InstrumentHost implements Serializable {

	private Integer instrumentHostOid;
	private String id;

	public InstrumentHost() {
	}

	/**
	 * The oid is null until the host is persisted and the sequence supplies a value.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "psa.instrument_host_instrument_host_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "instrument_host_oid", unique = true, nullable = false)
	public Integer getInstrumentHostOid() {
		return this.instrumentHostOid;
	}

	public void setInstrumentHostOid(Integer instrumentHostOid) {
		this.instrumentHostOid = instrumentHostOid;
	}

	/**
	 * The id column is not null, so a host must be given its string id before it is stored.
	 */
	@Column(name = "id", nullable = false)
	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

}

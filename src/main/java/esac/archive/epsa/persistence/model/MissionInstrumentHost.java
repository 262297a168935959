/*
 * Maps a row of psa.mission_instrument_host, which links one mission to one instrument host. The
 * relation between missions and hosts is stored as rows of this entity, each with two required
 * foreign keys and its own sequence key. A mission with three hosts has three rows.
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
 * Links a mission to an instrument host.
 */
@Entity
@Table(name = "mission_instrument_host", schema = "psa")
public class MissionInstrumentHost implements Serializable {

	private Integer missionInstrumentHostOid;
	private Mission mission;
	private InstrumentHost instrumentHost;

	public MissionInstrumentHost() {
	}

	/**
	 * The oid is null on a new link until persist draws it from the sequence.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "psa.mission_instrument_host_mission_instrument_host_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "mission_instrument_host_oid", unique = true, nullable = false)
	public Integer getMissionInstrumentHostOid() {
		return this.missionInstrumentHostOid;
	}

	public void setMissionInstrumentHostOid(Integer missionInstrumentHostOid) {
		this.missionInstrumentHostOid = missionInstrumentHostOid;
	}

	/**
	 * The mission is required, so it must be set before the link is stored; it is loaded lazily.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "mission_oid", nullable = false)
	public Mission getMission() {
		return this.mission;
	}

	public void setMission(Mission mission) {
		this.mission = mission;
	}

	/**
	 * The host is also not null and is loaded only on first access.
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

/*
 * Maps a row of psa.mission_target, which links one mission to one target through two required
 * foreign keys, with its own sequence key. A mission observing several targets has one row per
 * target.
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
 * Links a mission to a target.
 */
@Entity
@Table(name = "mission_target", schema = "psa")
public class MissionTarget implements Serializable {

	private Integer missionTargetOid;
	private Mission mission;
	private Target target;

	public MissionTarget() {
	}

	/**
	 * A new link has a null oid until the sequence assigns one on persist.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "psa.mission_target_mission_target_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "mission_target_oid", unique = true, nullable = false)
	public Integer getMissionTargetOid() {
		return this.missionTargetOid;
	}

	public void setMissionTargetOid(Integer missionTargetOid) {
		this.missionTargetOid = missionTargetOid;
	}

	/**
	 * Not null and lazily loaded; the mission must be set before storing.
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
	 * The target is required as well and is fetched only when used.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "target_oid", nullable = false)
	public Target getTarget() {
		return this.target;
	}

	public void setTarget(Target target) {
		this.target = target;
	}

}

/*
 * Maps psa.reference_mission, a join row that links one Reference to one Mission through two
 * required, lazily fetched many-to-one keys. Several rows can point at the same reference or
 * mission. Both sides must be set before insert.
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
 * Links a reference to a mission.
 */
@Entity
@Table(name = "reference_mission", schema = "psa")
public class ReferenceMission implements Serializable {

	/**
	 * Null until persisted.
	 */
	private Integer referenceMissionOid;
	private Reference reference;
	private Mission mission;

	public ReferenceMission() {
	}

	/**
	 * The key is generated from psa.reference_mission_reference_mission_oid_seq. The provider uses
	 * property access because the mapping sits on this getter.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "psa.reference_mission_reference_mission_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "reference_mission_oid", unique = true, nullable = false)
	public Integer getReferenceMissionOid() {
		return this.referenceMissionOid;
	}

	public void setReferenceMissionOid(Integer referenceMissionOid) {
		this.referenceMissionOid = referenceMissionOid;
	}

	/**
	 * May return a lazy proxy; reading its fields needs an open session the first time.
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
	 * Required mission link; mission_oid does not accept null.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "mission_oid", nullable = false)
	public Mission getMission() {
		return this.mission;
	}

	public void setMission(Mission mission) {
		this.mission = mission;
	}

}

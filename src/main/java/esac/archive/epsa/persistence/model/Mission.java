/*
 * Maps a row of psa.mission, with a sequence-generated key and a required name. Other entities
 * point at it by many-to-one links, while it holds no references back to them.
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
 * A mission of the archive. Datasets and notifications refer to it by mission_oid.
 */
@Entity
@Table(name = "mission", schema = "psa")
public class Mission implements Serializable {

	private Integer missionOid;
	private String name;

	public Mission() {
	}

	/**
	 * A new mission has a null oid until it is persisted and the sequence supplies one.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "psa.mission_mission_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "mission_oid", unique = true, nullable = false)
	public Integer getMissionOid() {
		return this.missionOid;
	}

	public void setMissionOid(Integer missionOid) {
		this.missionOid = missionOid;
	}

	/**
	 * The name column is not null, so a mission needs a name before it is stored.
	 */
	@Column(name = "name", nullable = false)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

}

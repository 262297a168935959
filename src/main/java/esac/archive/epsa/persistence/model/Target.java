/*
 * Maps one row of the psa.target table to a JPA entity whose mapping annotations sit on the
 * getters, so the persistence provider reads and writes its state through these accessor pairs
 * rather than the fields directly. A database sequence supplies the key on persist, and name is
 * kept unique by both the table constraint and its column definition. The two collections are the
 * inverse sides of one-to-many links owned by the target property of each ReferenceTarget and
 * MissionTarget, and they are loaded lazily. Callers build a detached instance with either
 * constructor before persisting it.
 */
package esac.archive.epsa.persistence.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "target", schema = "psa", uniqueConstraints = @UniqueConstraint(columnNames = "name"))
public class Target implements Serializable {

	private Integer targetOid;
	private String name;
	private String description;
	private String type;
	private String orbitDirection;
	private String rotationDirection;
	private String primaryBodyName;
	/**
	 * Starts empty rather than null so an instance from the no-argument or six-argument
	 * constructor can be iterated or added to without a null check, unless the full constructor or
	 * a setter replaces it; the capacity of 0 only sizes the backing table.
	 */
	private Set<ReferenceTarget> referenceTargets = new HashSet<ReferenceTarget>(
			0);
	private Set<MissionTarget> missionTargets = new HashSet<MissionTarget>(0);

	public Target() {
	}

	/**
	 * Leaves targetOid null so the sequence can assign it on persist, and keeps the empty
	 * collections from the field initialisers.
	 */
	public Target(String name, String description, String type,
			String orbitDirection, String rotationDirection,
			String primaryBodyName) {
		this.name = name;
		this.description = description;
		this.type = type;
		this.orbitDirection = orbitDirection;
		this.rotationDirection = rotationDirection;
		this.primaryBodyName = primaryBodyName;
	}

	/**
	 * Stores the given sets by reference in place of the empty defaults, so passing null leaves a
	 * null collection, and later changes to the caller's sets show through this entity.
	 */
	public Target(String name, String description, String type,
			String orbitDirection, String rotationDirection,
			String primaryBodyName, Set<ReferenceTarget> referenceTargets,
			Set<MissionTarget> missionTargets) {
		this.name = name;
		this.description = description;
		this.type = type;
		this.orbitDirection = orbitDirection;
		this.rotationDirection = rotationDirection;
		this.primaryBodyName = primaryBodyName;
		this.referenceTargets = referenceTargets;
		this.missionTargets = missionTargets;
	}

	/**
	 * On persist the key is drawn from psa.target_target_oid_seq through the generator named here,
	 * so a new instance should leave it null.
	 */
	@SequenceGenerator(name="generator", sequenceName="psa.target_target_oid_seq")@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")
	@Column(name = "target_oid", unique = true, nullable = false)
	public Integer getTargetOid() {
		return this.targetOid;
	}

	public void setTargetOid(Integer targetOid) {
		this.targetOid = targetOid;
	}

	@Column(name = "name", unique = true, nullable = false, length = 30)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "description", nullable = false)
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "type", nullable = false, length = 20)
	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Column(name = "orbit_direction", nullable = false, length = 30)
	public String getOrbitDirection() {
		return this.orbitDirection;
	}

	public void setOrbitDirection(String orbitDirection) {
		this.orbitDirection = orbitDirection;
	}

	@Column(name = "rotation_direction", nullable = false, length = 30)
	public String getRotationDirection() {
		return this.rotationDirection;
	}

	public void setRotationDirection(String rotationDirection) {
		this.rotationDirection = rotationDirection;
	}

	@Column(name = "primary_body_name", nullable = false, length = 30)
	public String getPrimaryBodyName() {
		return this.primaryBodyName;
	}

	public void setPrimaryBodyName(String primaryBodyName) {
		this.primaryBodyName = primaryBodyName;
	}
	
	/**
	 * Inverse side of the link: adding to this set alone writes no foreign key, because the
	 * relationship is stored through the target property of each ReferenceTarget, which must be
	 * set as well; the set is fetched on first access.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "target")
	public Set<ReferenceTarget> getReferenceTargets() {
		return this.referenceTargets;
	}

	public void setReferenceTargets(Set<ReferenceTarget> referenceTargets) {
		this.referenceTargets = referenceTargets;
	}

	/**
	 * Also an inverse side: the link is persisted only through the target property of each
	 * MissionTarget, so both sides need updating to stay consistent within one session.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "target")
	public Set<MissionTarget> getMissionTargets() {
		return this.missionTargets;
	}

	public void setMissionTargets(Set<MissionTarget> missionTargets) {
		this.missionTargets = missionTargets;
	}

}

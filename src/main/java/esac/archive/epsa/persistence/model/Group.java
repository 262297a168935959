/*
 * Maps a row of controls.group: a sequence key, a required name and a lazily loaded set of the
 * dataset access rows that point at this group. The group holds no user list; memberships live in
 * GroupUser rows that refer to it.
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

/**
 * A group of users. Its members reach the datasets that the group has access to.
 */
@Entity
@Table(name = "`group`", schema = "controls")
public class Group implements Serializable {

	private Integer groupOid;
	private String name;
	/**
	 * Starts as an empty set, so a new group returns an empty set rather than null before any
	 * accesses are loaded.
	 */
	private Set<DatasetGroupAccess> datasetGroupAccesses = new HashSet<DatasetGroupAccess>(0);

	public Group() {
	}

	@SequenceGenerator(name = "generator", sequenceName = "controls.group_group_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "group_oid", unique = true, nullable = false)
	public Integer getGroupOid() {
		return this.groupOid;
	}

	public void setGroupOid(Integer groupOid) {
		this.groupOid = groupOid;
	}

	/**
	 * The name column is not null, so a group cannot be stored without a name.
	 */
	@Column(name = "name", nullable = false)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Inverse side of DatasetGroupAccess.group, which owns the foreign key. Loaded lazily.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "group")
	public Set<DatasetGroupAccess> getDatasetGroupAccesses() {
		return this.datasetGroupAccesses;
	}

	public void setDatasetGroupAccesses(Set<DatasetGroupAccess> datasetGroupAccesses) {
		this.datasetGroupAccesses = datasetGroupAccesses;
	}

}

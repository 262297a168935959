/*
 * Maps a row of controls.group_user, a membership row that links one group to one user through
 * required foreign keys, with its own sequence key. A user in two groups has two such rows.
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
 * Makes a user a member of a group.
 */
@Entity
@Table(name = "group_user", schema = "controls")
public class GroupUser implements Serializable {

	private Integer groupUserOid;
	private Group group;
	private User user;

	public GroupUser() {
	}

	/**
	 * A new membership keeps a null oid until persist assigns the next sequence value.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "controls.group_user_group_user_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "group_user_oid", unique = true, nullable = false)
	public Integer getGroupUserOid() {
		return this.groupUserOid;
	}

	public void setGroupUserOid(Integer groupUserOid) {
		this.groupUserOid = groupUserOid;
	}

	/**
	 * Not null and lazily loaded; the group must be set before the row is stored.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "group_oid", nullable = false)
	public Group getGroup() {
		return this.group;
	}

	public void setGroup(Group group) {
		this.group = group;
	}

	/**
	 * The user is required as well, and is fetched only on first access.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_oid", nullable = false)
	public User getUser() {
		return this.user;
	}

	public void setUser(User user) {
		this.user = user;
	}

}

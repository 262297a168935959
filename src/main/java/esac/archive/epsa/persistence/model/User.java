/*
 * Maps the controls.user table to a JPA entity for a registered account: a unique username, a
 * stored password value, optional contact and address fields, a privileged flag and a registration
 * timestamp. Dataset access grants and group memberships that refer to the user are reachable
 * through two lazily loaded inverse collections. Those links are owned by DatasetUserAccess and
 * GroupUser, so they are created by saving those entities, not by editing the sets.
 */
package esac.archive.epsa.persistence.model;

import java.io.Serializable;
import java.util.Date;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;

/**
 * A registered user. username is unique; password holds the digest that EpsaUserTO keeps.
 */
@Entity
@Table(name = "`user`", schema = "controls", uniqueConstraints = @UniqueConstraint(columnNames = "username"))
public class User implements Serializable {

	private Integer userOid;
	private String username;
	private String password;
	private String address1;
	private String address2;
	private String country;
	private String email;
	private String fax;
	private String institute;
	private String name;
	private String phoneNumber;
	private String state;
	private String surname;
	private String town;
	private String zipCode;
	/**
	 * A primitive boolean, so a new user defaults to false and the not-null column always gets a
	 * value.
	 */
	private boolean privileged;
	/**
	 * A nullable timestamp; nothing in this class fills it in.
	 */
	private Date registerDate;
	/**
	 * Both sets start empty with capacity 0, so a fresh User never returns null from their getters
	 * unless a setter replaces a set with null.
	 */
	private Set<DatasetUserAccess> datasetUserAccesses = new HashSet<DatasetUserAccess>(0);
	private Set<GroupUser> groupUsers = new HashSet<GroupUser>(0);

	public User() {
	}

	/**
	 * Hibernate removes the backticks from the table name and quotes it instead, which lets the
	 * reserved SQL word user serve as a table name. Keys come from controls.user_user_oid_seq.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "controls.user_user_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "user_oid", unique = true, nullable = false)
	public Integer getUserOid() {
		return this.userOid;
	}

	public void setUserOid(Integer userOid) {
		this.userOid = userOid;
	}

	/**
	 * Unique at the column level as well as in the table's unique constraint, so inserting a
	 * second user with the same name fails in the database.
	 */
	@Column(name = "username", unique = true, nullable = false)
	public String getUsername() {
		return this.username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Required. This class stores whatever string it is given and does no hashing itself.
	 */
	@Column(name = "password", nullable = false)
	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * The contact fields from here through zipCode are all optional, nullable columns with no
	 * length or format rules in this mapping.
	 */
	@Column(name = "address1")
	public String getAddress1() {
		return this.address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	@Column(name = "address2")
	public String getAddress2() {
		return this.address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	@Column(name = "country")
	public String getCountry() {
		return this.country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	@Column(name = "email")
	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	@Column(name = "fax")
	public String getFax() {
		return this.fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	@Column(name = "institute")
	public String getInstitute() {
		return this.institute;
	}

	public void setInstitute(String institute) {
		this.institute = institute;
	}

	@Column(name = "name")
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "phone_number")
	public String getPhoneNumber() {
		return this.phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	@Column(name = "state")
	public String getState() {
		return this.state;
	}

	public void setState(String state) {
		this.state = state;
	}

	@Column(name = "surname")
	public String getSurname() {
		return this.surname;
	}

	public void setSurname(String surname) {
		this.surname = surname;
	}

	@Column(name = "town")
	public String getTown() {
		return this.town;
	}

	public void setTown(String town) {
		this.town = town;
	}

	@Column(name = "zip_code")
	public String getZipCode() {
		return this.zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	/**
	 * Not nullable; the primitive type above guarantees that a value is always written.
	 */
	@Column(name = "privileged", nullable = false)
	public boolean isPrivileged() {
		return this.privileged;
	}

	public void setPrivileged(boolean privileged) {
		this.privileged = privileged;
	}

	/**
	 * Kept with its time of day; the column may stay null.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "register_date")
	public Date getRegisterDate() {
		return this.registerDate;
	}

	public void setRegisterDate(Date registerDate) {
		this.registerDate = registerDate;
	}

	/**
	 * Inverse side of DatasetUserAccess.user, which owns the foreign key. Loaded lazily.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "user")
	public Set<DatasetUserAccess> getDatasetUserAccesses() {
		return this.datasetUserAccesses;
	}

	public void setDatasetUserAccesses(Set<DatasetUserAccess> datasetUserAccesses) {
		this.datasetUserAccesses = datasetUserAccesses;
	}

	/**
	 * Inverse side of GroupUser.user, which owns the foreign key. Loaded lazily.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "user")
	public Set<GroupUser> getGroupUsers() {
		return this.groupUsers;
	}

	public void setGroupUsers(Set<GroupUser> groupUsers) {
		this.groupUsers = groupUsers;
	}

}

/*
 * Carries one user's account data between the user DAO and its callers as a serializable bean,
 * mostly fields with a getter and setter each. The only logic is in setPassword: it either keeps a
 * digest as given or hands plain text to the private digest helper, which turns it into lowercase
 * hexadecimal SHA-256. toString yields the user name alone.
 */
package esac.archive.epsa.common.model.transferobjects.controls;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * A user as the user DAO hands it in and out. The password is held as the one-way digest that
 * the database stores.
 */
public class EpsaUserTO implements Serializable {

	private String userName;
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
	 * Holds false until setPrivileged is called.
	 */
	private boolean privileged;
	/**
	 * This is a raw List, so its elements come back as Object and need a cast; groupNames below is
	 * the same.
	 */
	private List authorizedDatasetIds;
	private List groupNames;

	public String getUserName() {
		return this.userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return this.password;
	}

	/**
	 * With encrypt false the password is kept as given, already a digest. With encrypt true it is
	 * plain text, and its SHA-256 digest, in hexadecimal, is kept.
	 */
	public void setPassword(String password, boolean encrypt) {
		// A null password is kept as null whatever encrypt is, so digest never receives null. With
		// encrypt true, a text such as "secret" becomes a 64-character string: 32 digest bytes at
		// two hex digits each.
		this.password = encrypt && password != null ? digest(password) : password;
	}

	public String getAddress1() {
		return this.address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public String getAddress2() {
		return this.address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public String getCountry() {
		return this.country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFax() {
		return this.fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getInstitute() {
		return this.institute;
	}

	public void setInstitute(String institute) {
		this.institute = institute;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhoneNumber() {
		return this.phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getState() {
		return this.state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getSurname() {
		return this.surname;
	}

	public void setSurname(String surname) {
		this.surname = surname;
	}

	public String getTown() {
		return this.town;
	}

	public void setTown(String town) {
		this.town = town;
	}

	public String getZipCode() {
		return this.zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public boolean isPrivileged() {
		return this.privileged;
	}

	public void setPrivileged(boolean privileged) {
		this.privileged = privileged;
	}

	public List getAuthorizedDatasetIds() {
		return this.authorizedDatasetIds;
	}

	public void setAuthorizedDatasetIds(List authorizedDatasetIds) {
		this.authorizedDatasetIds = authorizedDatasetIds;
	}

	public List getGroupNames() {
		return this.groupNames;
	}

	public void setGroupNames(List groupNames) {
		this.groupNames = groupNames;
	}

	@Override
	public String toString() {
		return this.userName;
	}

	/**
	 * Hashes the UTF-8 bytes of text, so the result does not depend on the platform's default
	 * charset. Each of the 32 digest bytes is then appended as two hex digits.
	 */
	private static String digest(String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
				// %02x pads to two digits and prints a byte as unsigned: 0x0a gives 0a and byte -1
				// gives ff.
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide SHA-256, so this catch should not be reached; the
			// exception is rethrown unchecked so callers need not declare it.
			throw new IllegalStateException(e);
		}
	}

}

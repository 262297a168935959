/*
 * Maps a row of controls.origin: a sequence-generated key and a required name. No other field or
 * link is mapped, and the mapping sits on the getters.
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
 * Where a data retrieval came from, looked up by name.
 */
@Entity
@Table(name = "origin", schema = "controls")
public class Origin implements Serializable {

	private Integer originOid;
	private String name;

	public Origin() {
	}

	/**
	 * The oid is null on a new origin until persisting draws it from the sequence.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "controls.origin_origin_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "origin_oid", unique = true, nullable = false)
	public Integer getOriginOid() {
		return this.originOid;
	}

	public void setOriginOid(Integer originOid) {
		this.originOid = originOid;
	}

	/**
	 * The name column is not null, so an origin must be named before it is stored.
	 */
	@Column(name = "name", nullable = false)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

}

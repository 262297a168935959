/*
 * Maps the psa.reference table to a JPA entity that holds only its generated key. The link
 * entities for datasets, instruments, instrument hosts, missions and targets point at it.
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
 * A reference; datasets, instruments, hosts, missions and targets are linked to it.
 */
@Entity
@Table(name = "reference", schema = "psa")
public class Reference implements Serializable {

	private Integer referenceOid;

	public Reference() {
	}

	/**
	 * The mapping annotations sit on the getter, so the provider uses property access and reads
	 * and writes the key through this getter and setter. The key is drawn from
	 * psa.reference_reference_oid_seq when the entity is persisted; a new instance has null here.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "psa.reference_reference_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "reference_oid", unique = true, nullable = false)
	public Integer getReferenceOid() {
		return this.referenceOid;
	}

	public void setReferenceOid(Integer referenceOid) {
		this.referenceOid = referenceOid;
	}

}

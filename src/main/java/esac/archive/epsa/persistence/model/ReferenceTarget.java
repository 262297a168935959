/*
 * Maps psa.reference_target, a join row that links one Reference to one Target. Both foreign keys
 * are required and lazily fetched, and each pair is stored as its own row with a
 * sequence-generated key.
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
 * Links a reference to a target.
 */
@Entity
@Table(name = "reference_target", schema = "psa")
public class ReferenceTarget implements Serializable {

	/**
	 * Null until the row is persisted.
	 */
	private Integer referenceTargetOid;
	private Reference reference;
	private Target target;

	public ReferenceTarget() {
	}

	/**
	 * The key comes from psa.reference_target_reference_target_oid_seq. Annotating the getter
	 * makes the provider use property access.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "psa.reference_target_reference_target_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "reference_target_oid", unique = true, nullable = false)
	public Integer getReferenceTargetOid() {
		return this.referenceTargetOid;
	}

	public void setReferenceTargetOid(Integer referenceTargetOid) {
		this.referenceTargetOid = referenceTargetOid;
	}

	/**
	 * Lazy: the value may be a proxy that needs an open session on first use.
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
	 * Required target link; target_oid is not nullable, so a row cannot be saved without it.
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

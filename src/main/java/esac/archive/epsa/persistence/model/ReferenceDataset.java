/*
 * Maps psa.reference_dataset, a join row that ties one Reference to one Dataset, each through a
 * many-to-one foreign key. Neither join column accepts null, so both associations must be set
 * before the row is inserted. Several rows may share the same reference or the same dataset.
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
 * Links a reference to a dataset.
 */
@Entity
@Table(name = "reference_dataset", schema = "psa")
public class ReferenceDataset implements Serializable {

	/**
	 * Null until persisted, then filled from the sequence named on the getter.
	 */
	private Integer referenceDatasetOid;
	private Reference reference;
	private Dataset dataset;

	public ReferenceDataset() {
	}

	/**
	 * The key comes from psa.reference_dataset_reference_dataset_oid_seq at persist time; because
	 * the annotations sit on getters, the provider goes through these accessors.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "psa.reference_dataset_reference_dataset_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "reference_dataset_oid", unique = true, nullable = false)
	public Integer getReferenceDatasetOid() {
		return this.referenceDatasetOid;
	}

	public void setReferenceDatasetOid(Integer referenceDatasetOid) {
		this.referenceDatasetOid = referenceDatasetOid;
	}

	/**
	 * The fetch is lazy, so this may return an uninitialised proxy that loads the reference only
	 * when it is touched inside an open session.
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
	 * The dataset side is required and lazy too; DatasetDAOTest removes these rows both one by one
	 * and all at once per dataset.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "dataset_oid", nullable = false)
	public Dataset getDataset() {
		return this.dataset;
	}

	public void setDataset(Dataset dataset) {
		this.dataset = dataset;
	}

}

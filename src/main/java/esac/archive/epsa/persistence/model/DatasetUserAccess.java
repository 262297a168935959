/*
 * Maps a row of controls.dataset_user_access. Each row pairs one dataset with one user through two
 * required foreign keys and carries its own sequence key. A user linked here to three datasets
 * therefore has three rows.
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
 * Gives a user access to a dataset.
 */
@Entity
@Table(name = "dataset_user_access", schema = "controls")
public class DatasetUserAccess implements Serializable {

	private Integer datasetUserAccessOid;
	private Dataset dataset;
	private User user;

	public DatasetUserAccess() {
	}

	/**
	 * The oid is assigned from the sequence when the row is persisted and is null before that.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "controls.dataset_user_access_dataset_user_access_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "dataset_user_access_oid", unique = true, nullable = false)
	public Integer getDatasetUserAccessOid() {
		return this.datasetUserAccessOid;
	}

	public void setDatasetUserAccessOid(Integer datasetUserAccessOid) {
		this.datasetUserAccessOid = datasetUserAccessOid;
	}

	/**
	 * The join column is not null, so the dataset must be set before storing; LAZY defers loading
	 * it until first use.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "dataset_oid", nullable = false)
	public Dataset getDataset() {
		return this.dataset;
	}

	public void setDataset(Dataset dataset) {
		this.dataset = dataset;
	}

	/**
	 * The user is also required, and is loaded lazily in the same way as the dataset.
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

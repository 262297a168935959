/*
 * Maps rows of controls.dataset_group_access, each linking one Group to one Dataset under its own
 * sequence-drawn key. Both join columns are not null and load lazily. This entity owns the
 * dataset_oid foreign key that Dataset's datasetGroupAccesses set mirrors.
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

@Entity
@Table(name = "dataset_group_access", schema = "controls")
@SuppressWarnings("javadoc")
public class DatasetGroupAccess implements Serializable {

	private Integer datasetGroupAccessOid;
	private Group group;
	private Dataset dataset;

	public DatasetGroupAccess() {
	}

	/**
	 * Assigns both links but not the key. For the grant to appear in an already loaded Dataset's
	 * set without reloading, the caller must also add it there.
	 */
	public DatasetGroupAccess(Group group, Dataset dataset) {
		super();
		this.group = group;
		this.dataset = dataset;
	}

	@SequenceGenerator(name = "generator", sequenceName = "psa.dataset_group_access_dataset_group_access_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "dataset_group_access_oid", unique = true, nullable = false)
	public Integer getDatasetGroupAccessOid() {
		return this.datasetGroupAccessOid;
	}

	public void setDatasetGroupAccessOid(Integer datasetGroupAccessOid) {
		this.datasetGroupAccessOid = datasetGroupAccessOid;
	}

	@ManyToOne(fetch = FetchType.LAZY)

	@JoinColumn(name = "group_oid", nullable = false)
	public Group getGroup() {
		return this.group;
	}

	public void setGroup(Group group) {
		this.group = group;
	}

	@ManyToOne(fetch = FetchType.LAZY)

	@JoinColumn(name = "dataset_oid", nullable = false)
	public Dataset getDataset() {
		return this.dataset;
	}

	public void setDataset(Dataset dataset) {
		this.dataset = dataset;
	}

}

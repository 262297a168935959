/*
 * Maps rows of ingestion.data_type, identified by a mission name, a dataset id, a release and a
 * revision, and gives each row a sequence-drawn key. Its import log set is the inverse side of a
 * dataType property on ImportLog, so links are stored from that side.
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

@Entity
@Table(name = "data_type", schema = "ingestion")
@SuppressWarnings("javadoc")
public class DataType implements Serializable {

	private Integer dataTypeOid;
	private String missionName;
	private String datasetId;
	private Integer release;
	private Integer revision;
	private Set<ImportLog> importLogs = new HashSet<ImportLog>(0);

	public DataType() {
	}

	/**
	 * Covers exactly the four not-null columns and leaves importLogs as the default empty set.
	 * Nulls are not checked here and fail only when the row is flushed.
	 */
	public DataType(String missionName, String datasetId, Integer release, Integer revision) {
		super();
		this.missionName = missionName;
		this.datasetId = datasetId;
		this.release = release;
		this.revision = revision;
	}

	/**
	 * Like the four-argument form, but it keeps the given set by reference, so passing null makes
	 * getImportLogs return null.
	 */
	public DataType(String missionName, String datasetId, Integer release, Integer revision, Set<ImportLog> importLogs) {
		super();
		this.missionName = missionName;
		this.datasetId = datasetId;
		this.release = release;
		this.revision = revision;
		this.importLogs = importLogs;
	}

	@SequenceGenerator(name = "generator", sequenceName = "ingestion.data_type_data_type_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")

	@Column(name = "data_type_oid", unique = true, nullable = false)
	public Integer getDataTypeOid() {
		return this.dataTypeOid;
	}

	public void setDataTypeOid(Integer dataTypeOid) {
		this.dataTypeOid = dataTypeOid;
	}

	/**
	 * The lengths describe columns of 60 and 150 characters. This class does not check them, so an
	 * over-long value is caught only by the database on write.
	 */
	@Column(name = "mission_name", nullable = false, length = 60)
	public String getMissionName() {
		return this.missionName;
	}

	public void setMissionName(String missionName) {
		this.missionName = missionName;
	}

	@Column(name = "dataset_id", nullable = false, length = 150)
	public String getDatasetId() {
		return this.datasetId;
	}

	public void setDatasetId(String datasetId) {
		this.datasetId = datasetId;
	}

	@Column(name = "release", nullable = false)
	public Integer getRelease() {
		return this.release;
	}

	public void setRelease(Integer release) {
		this.release = release;
	}

	@Column(name = "revision", nullable = false)
	public Integer getRevision() {
		return this.revision;
	}

	public void setRevision(Integer revision) {
		this.revision = revision;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "dataType")
	public Set<ImportLog> getImportLogs() {
		return this.importLogs;
	}

	public void setImportLogs(Set<ImportLog> importLogs) {
		this.importLogs = importLogs;
	}

}

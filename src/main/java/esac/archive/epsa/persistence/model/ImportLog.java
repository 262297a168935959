/*
 * Maps a row of ingestion.import_log, one record per imported file with its name, size, old and
 * new paths and time of import. It owns three required links, to FileStatus, FileFormat and
 * DataType, whose own sets see these rows through mappedBy. IngestLog and IngestQueue rows refer
 * back to it, and those rows are exposed here as lazy inverse sets. Mapping is by property on the
 * getters and the key is drawn from a sequence.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "import_log", schema = "ingestion")
public class ImportLog implements Serializable {

	private Integer importLogOid;
	private FileStatus fileStatus;
	private FileFormat fileFormat;
	private DataType dataType;
	private String fileName;
	private Integer fileSize;
	private String pathOld;
	private String pathNew;
	private Date dateImported;
	private Set<IngestLog> ingestLogs = new HashSet<IngestLog>(0);
	private Set<IngestQueue> ingestQueues = new HashSet<IngestQueue>(0);

	public ImportLog() {
	}

	/**
	 * Sets every NOT NULL column, so a row built this way can be inserted once its three
	 * referenced rows exist; the two ingest sets stay empty.
	 */
	public ImportLog(FileStatus fileStatus, FileFormat fileFormat, DataType dataType, String fileName, Integer fileSize,
			String pathOld, String pathNew, Date dateImported) {
		this.fileStatus = fileStatus;
		this.fileFormat = fileFormat;
		this.dataType = dataType;
		this.fileName = fileName;
		this.fileSize = fileSize;
		this.pathOld = pathOld;
		this.pathNew = pathNew;
		this.dateImported = dateImported;
	}

	/**
	 * Takes the two sets as given, so passing null makes those getters return null rather than an
	 * empty set.
	 */
	public ImportLog(FileStatus fileStatus, FileFormat fileFormat, DataType dataType, String fileName, Integer fileSize,
			String pathOld, String pathNew, Date dateImported, Set<IngestLog> ingestLogs,
			Set<IngestQueue> ingestQueues) {
		this.fileStatus = fileStatus;
		this.fileFormat = fileFormat;
		this.dataType = dataType;
		this.fileName = fileName;
		this.fileSize = fileSize;
		this.pathOld = pathOld;
		this.pathNew = pathNew;
		this.dateImported = dateImported;
		this.ingestLogs = ingestLogs;
		this.ingestQueues = ingestQueues;
	}

	@SequenceGenerator(name = "generator", sequenceName = "ingestion.import_log_import_log_oid_seq")
	@Id @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "import_log_oid", unique = true, nullable = false)
	public Integer getImportLogOid() {
		return this.importLogOid;
	}

	public void setImportLogOid(Integer importLogOid) {
		this.importLogOid = importLogOid;
	}

	/**
	 * Owning side of the status link: a file's status is changed with setFileStatus, not by
	 * editing FileStatus.getImportLogs.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "status_oid", nullable = false)
	public FileStatus getFileStatus() {
		return this.fileStatus;
	}

	public void setFileStatus(FileStatus fileStatus) {
		this.fileStatus = fileStatus;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "file_format_oid", nullable = false)
	public FileFormat getFileFormat() {
		return this.fileFormat;
	}

	public void setFileFormat(FileFormat fileFormat) {
		this.fileFormat = fileFormat;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "data_type_oid", nullable = false)
	public DataType getDataType() {
		return this.dataType;
	}

	public void setDataType(DataType dataType) {
		this.dataType = dataType;
	}

	@Column(name = "file_name", nullable = false, length = 100)
	public String getFileName() {
		return this.fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * The size is held as an Integer, so values up to 2,147,483,647 fit.
	 */
	@Column(name = "file_size", nullable = false)
	public Integer getFileSize() {
		return this.fileSize;
	}

	public void setFileSize(Integer fileSize) {
		this.fileSize = fileSize;
	}

	/**
	 * pathOld and pathNew are both required and capped at 200 characters each.
	 */
	@Column(name = "path_old", nullable = false, length = 200)
	public String getPathOld() {
		return this.pathOld;
	}

	public void setPathOld(String pathOld) {
		this.pathOld = pathOld;
	}

	@Column(name = "path_new", nullable = false, length = 200)
	public String getPathNew() {
		return this.pathNew;
	}

	public void setPathNew(String pathNew) {
		this.pathNew = pathNew;
	}

	/**
	 * TIMESTAMP keeps both the date and the time of day; the Date object is kept by reference, so
	 * changing it after setDateImported also changes this entity's value.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_imported", nullable = false, length = 8)
	public Date getDateImported() {
		return this.dateImported;
	}

	public void setDateImported(Date dateImported) {
		this.dateImported = dateImported;
	}

	/**
	 * Both ingest sets are inverse views of the importLog reference in IngestLog and IngestQueue;
	 * they load on first access, and edits made only to them are not stored.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "importLog")
	public Set<IngestLog> getIngestLogs() {
		return this.ingestLogs;
	}

	public void setIngestLogs(Set<IngestLog> ingestLogs) {
		this.ingestLogs = ingestLogs;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "importLog")
	public Set<IngestQueue> getIngestQueues() {
		return this.ingestQueues;
	}

	public void setIngestQueues(Set<IngestQueue> ingestQueues) {
		this.ingestQueues = ingestQueues;
	}

}

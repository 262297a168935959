/*
 * Maps a row of ingestion.ingest_log, which records one step for an imported file. Each row points
 * at the file's ImportLog and at the FileStatus it reached, both required. Its own key comes from
 * a sequence.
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
 * One logged ingestion step of an imported file, with its status.
 */
@Entity
@Table(name = "ingest_log", schema = "ingestion")
public class IngestLog implements Serializable {

	private Integer ingestLogOid;
	private ImportLog importLog;
	private FileStatus fileStatus;

	public IngestLog() {
	}

	/**
	 * The oid is null on a new log entry until persisting draws it from the sequence.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "ingestion.ingest_log_ingest_log_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "ingest_log_oid", unique = true, nullable = false)
	public Integer getIngestLogOid() {
		return this.ingestLogOid;
	}

	public void setIngestLogOid(Integer ingestLogOid) {
		this.ingestLogOid = ingestLogOid;
	}

	/**
	 * Not null and lazily loaded; the import log must be set before the entry is stored.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "import_log_oid", nullable = false)
	public ImportLog getImportLog() {
		return this.importLog;
	}

	public void setImportLog(ImportLog importLog) {
		this.importLog = importLog;
	}

	/**
	 * The foreign key column is named status_oid, not file_status_oid; the status is required and
	 * loaded lazily.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "status_oid", nullable = false)
	public FileStatus getFileStatus() {
		return this.fileStatus;
	}

	public void setFileStatus(FileStatus fileStatus) {
		this.fileStatus = fileStatus;
	}

}

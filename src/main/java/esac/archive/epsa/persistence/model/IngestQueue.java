/*
 * Maps a row of ingestion.ingest_queue. Like IngestLog, it pairs an ImportLog with a FileStatus
 * through two required foreign keys, so a queued file and its current status sit in one row. Its
 * key comes from its own sequence.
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
 * An imported file waiting in the ingestion queue, with its status.
 */
@Entity
@Table(name = "ingest_queue", schema = "ingestion")
public class IngestQueue implements Serializable {

	private Integer ingestQueueOid;
	private ImportLog importLog;
	private FileStatus fileStatus;

	public IngestQueue() {
	}

	/**
	 * A newly queued entry has a null oid until persist assigns one from the sequence.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "ingestion.ingest_queue_ingest_queue_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "ingest_queue_oid", unique = true, nullable = false)
	public Integer getIngestQueueOid() {
		return this.ingestQueueOid;
	}

	public void setIngestQueueOid(Integer ingestQueueOid) {
		this.ingestQueueOid = ingestQueueOid;
	}

	/**
	 * Required and lazily loaded; the import log must be set before the entry is saved.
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
	 * Joins on status_oid; the status is required, so it must be set before storing, and it is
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

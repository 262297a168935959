/*
 * Maps a row of ingestion.file_status, a named status shared by import log, ingest log and ingest
 * queue rows. Mapping is by property, taking annotations from the getters, and the key is drawn
 * from a sequence when the row is inserted. Its three sets are inverse views of the fileStatus
 * reference held by each of those entities, and each is loaded lazily.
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
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "file_status", schema = "ingestion", uniqueConstraints = @UniqueConstraint(columnNames = "status"))
public class FileStatus implements Serializable {

	private Integer statusOid;
	private String status;
	private String description;
	/**
	 * Each set starts empty, so a status built with the no-argument or two-argument constructor
	 * has no null collections.
	 */
	private Set<ImportLog> importLogs = new HashSet<ImportLog>(0);
	private Set<IngestLog> ingestLogs = new HashSet<IngestLog>(0);
	private Set<IngestQueue> ingestQueues = new HashSet<IngestQueue>(0);

	public FileStatus() {
	}

	public FileStatus(String status, String description) {
		this.status = status;
		this.description = description;
	}

	public FileStatus(String status, String description, Set<ImportLog> importLogs, Set<IngestLog> ingestLogs,
			Set<IngestQueue> ingestQueues) {
		this.status = status;
		this.description = description;
		this.importLogs = importLogs;
		this.ingestLogs = ingestLogs;
		this.ingestQueues = ingestQueues;
	}

	@SequenceGenerator(name = "generator", sequenceName = "ingestion.file_status_status_oid_seq")
	@Id @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "status_oid", unique = true, nullable = false)
	public Integer getStatusOid() {
		return this.statusOid;
	}

	public void setStatusOid(Integer statusOid) {
		this.statusOid = statusOid;
	}

	/**
	 * The status text is unique in the table, both here and in the table-level constraint, so a
	 * second row with the same name fails on insert; it holds up to 60 characters.
	 */
	@Column(name = "status", unique = true, nullable = false, length = 60)
	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "description", nullable = false, length = 200)
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Changes made only to these sets are not saved, since mappedBy leaves ownership with the
	 * other entity; reading them outside an open persistence context may fail because they load
	 * lazily.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "fileStatus")
	public Set<ImportLog> getImportLogs() {
		return this.importLogs;
	}

	public void setImportLogs(Set<ImportLog> importLogs) {
		this.importLogs = importLogs;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "fileStatus")
	public Set<IngestLog> getIngestLogs() {
		return this.ingestLogs;
	}

	public void setIngestLogs(Set<IngestLog> ingestLogs) {
		this.ingestLogs = ingestLogs;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "fileStatus")
	public Set<IngestQueue> getIngestQueues() {
		return this.ingestQueues;
	}

	public void setIngestQueues(Set<IngestQueue> ingestQueues) {
		this.ingestQueues = ingestQueues;
	}

}

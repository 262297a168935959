/*
 * Maps one row of ingestion.file_format, a lookup table of named formats that import log rows
 * point to. JPA reads and writes it through the getters and setters because the @Id sits on a
 * getter, so mapping annotations belong on getters, not fields. The key is drawn from a database
 * sequence at insert, and the importLogs set is only the inverse view of ImportLog.fileFormat.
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
@Table(name = "file_format", schema = "ingestion", uniqueConstraints = @UniqueConstraint(columnNames = "file_format"))
public class FileFormat implements Serializable {

	private Integer fileFormatOid;
	private String fileFormat;
	private String description;
	/**
	 * Starts as an empty set so that a new, unsaved format never returns null here; the
	 * three-argument constructor replaces it with whatever set the caller passes.
	 */
	private Set<ImportLog> importLogs = new HashSet<ImportLog>(0);

	public FileFormat() {
	}

	public FileFormat(String fileFormat, String description) {
		this.fileFormat = fileFormat;
		this.description = description;
	}

	public FileFormat(String fileFormat, String description, Set<ImportLog> importLogs) {
		this.fileFormat = fileFormat;
		this.description = description;
		this.importLogs = importLogs;
	}

	@SequenceGenerator(name = "generator", sequenceName = "ingestion.file_format_file_format_oid_seq")
	@Id @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "file_format_oid", unique = true, nullable = false)
	public Integer getFileFormatOid() {
		return this.fileFormatOid;
	}

	public void setFileFormatOid(Integer fileFormatOid) {
		this.fileFormatOid = fileFormatOid;
	}

	@Column(name = "file_format", unique = true, nullable = false, length = 60)
	public String getFileFormat() {
		return this.fileFormat;
	}

	public void setFileFormat(String fileFormat) {
		this.fileFormat = fileFormat;
	}

	@Column(name = "description", nullable = false, length = 100)
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Inverse side: adding an ImportLog here alone stores nothing, because the link is written
	 * only from ImportLog.setFileFormat; the set is loaded on first access.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "fileFormat")
	public Set<ImportLog> getImportLogs() {
		return this.importLogs;
	}

	public void setImportLogs(Set<ImportLog> importLogs) {
		this.importLogs = importLogs;
	}


}

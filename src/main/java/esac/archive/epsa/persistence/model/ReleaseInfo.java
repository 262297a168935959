/*
 * Maps psa.release_info, which records for a dataset when it reached the FTP mirror. Each row
 * points at one dataset through a required many-to-one key, so a dataset can own several rows. The
 * mirror operations of DatasetDAO, as exercised in DatasetDAOTest, clear ftpReleaseDate on
 * proprietary datasets and fill it on missing ones.
 */
package esac.archive.epsa.persistence.model;

import java.io.Serializable;
import java.util.Date;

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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Release information of a dataset. A null ftpReleaseDate means the dataset is not on the FTP
 * mirror.
 */
@Entity
@Table(name = "release_info", schema = "psa")
public class ReleaseInfo implements Serializable {

	/**
	 * Null until persisted; the sequence on the getter supplies it.
	 */
	private Integer releaseInfoOid;
	private Dataset dataset;
	private Date ftpReleaseDate;

	public ReleaseInfo() {
	}

	/**
	 * The key is drawn from psa.release_info_release_info_oid_seq. Because the annotations sit on
	 * getters, the provider accesses every column through these accessors.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "psa.release_info_release_info_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "release_info_oid", unique = true, nullable = false)
	public Integer getReleaseInfoOid() {
		return this.releaseInfoOid;
	}

	public void setReleaseInfoOid(Integer releaseInfoOid) {
		this.releaseInfoOid = releaseInfoOid;
	}

	/**
	 * Required and lazily loaded, so this may return a proxy that needs an open session.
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
	 * Stored as a TIMESTAMP, so the time of day is kept and not just the date. The column is
	 * nullable, and null is how being off the mirror is recorded.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "ftp_release_date")
	public Date getFtpReleaseDate() {
		return this.ftpReleaseDate;
	}

	public void setFtpReleaseDate(Date ftpReleaseDate) {
		this.ftpReleaseDate = ftpReleaseDate;
	}

}

/*
 * Maps one row of controls.data_retrieval_log, a single retrieval request, to a JPA entity.
 * Because the mapping annotations sit on the getters, the provider reads and writes every value
 * through them. Each row links lazily to a user, a status, a stats group and an origin, and
 * carries the request's size, timing and site details. DataRetrievalStatus holds the inverse side
 * of the status link, so only this entity's status property writes the data_retrieval_status_oid
 * foreign key.
 */
package esac.archive.epsa.persistence.model;

import java.io.Serializable;
import java.math.BigDecimal;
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
import javax.persistence.UniqueConstraint;

/**
 * The table constraint and the column's unique flag both cover reqid. A second row with an already
 * stored reqid fails when the insert is flushed, not when the setter is called.
 */
@Entity
@Table(name = "data_retrieval_log", schema = "controls", uniqueConstraints = @UniqueConstraint(columnNames = "reqid"))
@SuppressWarnings("javadoc")
public class DataRetrievalLog implements Serializable {

	private Integer dataRetrievalLogOid;
	private User user;
	private DataRetrievalStatus dataRetrievalStatus;
	private StatsGroup statsGroup;
	private Origin origin;
	private String media;
	private BigDecimal totalsize;
	private Date startTime;
	private Date endTime;
	private Integer reqid;
	private String internetSite;
	private Character mode;
	private Double size;

	public DataRetrievalLog() {
	}

	/**
	 * Sets every mapped property except the key, which stays null until persist draws a value from
	 * the sequence. No argument is checked, so nulls pass straight through.
	 */
	public DataRetrievalLog(User user, DataRetrievalStatus dataRetrievalStatus, StatsGroup statsGroup, Origin origin,
			String media, BigDecimal totalsize, Date startTime, Date endTime, Integer reqid, String internetSite,
			Character mode, Double size) {
		super();
		this.user = user;
		this.dataRetrievalStatus = dataRetrievalStatus;
		this.statsGroup = statsGroup;
		this.origin = origin;
		this.media = media;
		this.totalsize = totalsize;
		this.startTime = startTime;
		this.endTime = endTime;
		this.reqid = reqid;
		this.internetSite = internetSite;
		this.mode = mode;
		this.size = size;
	}

	@SequenceGenerator(name = "generator", sequenceName = "controls.data_retrieval_log_data_retrieval_log_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")

	@Column(name = "data_retrieval_log_oid", unique = true, nullable = false)
	public Integer getDataRetrievalLogOid() {
		return this.dataRetrievalLogOid;
	}

	public void setDataRetrievalLogOid(Integer dataRetrievalLogOid) {
		this.dataRetrievalLogOid = dataRetrievalLogOid;
	}

	/**
	 * With lazy fetching a loaded log holds a proxy here, and reading anything but its key needs
	 * an open persistence context. The join column has no not-null flag, so a log may have no
	 * user.
	 */
	@ManyToOne(fetch = FetchType.LAZY)

	@JoinColumn(name = "user_oid")
	public User getUser() {
		return this.user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	@ManyToOne(fetch = FetchType.LAZY)

	@JoinColumn(name = "data_retrieval_status_oid")
	public DataRetrievalStatus getDataRetrievalStatus() {
		return this.dataRetrievalStatus;
	}

	public void setDataRetrievalStatus(DataRetrievalStatus dataRetrievalStatus) {
		this.dataRetrievalStatus = dataRetrievalStatus;
	}

	@ManyToOne(fetch = FetchType.LAZY)

	@JoinColumn(name = "stats_group_oid")
	public StatsGroup getStatsGroup() {
		return this.statsGroup;
	}

	public void setStatsGroup(StatsGroup statsGroup) {
		this.statsGroup = statsGroup;
	}

	@ManyToOne(fetch = FetchType.LAZY)

	@JoinColumn(name = "origin_oid")
	public Origin getOrigin() {
		return this.origin;
	}

	public void setOrigin(Origin origin) {
		this.origin = origin;
	}

	@Column(name = "media", length = 10)
	public String getMedia() {
		return this.media;
	}

	public void setMedia(String media) {
		this.media = media;
	}

	/**
	 * When the schema is generated from this mapping, precision 8 with the default scale of zero
	 * gives whole numbers of up to eight digits: 12345678 fits, 123456789 does not.
	 */
	@Column(name = "totalsize", precision = 8)
	public BigDecimal getTotalsize() {
		return this.totalsize;
	}

	public void setTotalsize(BigDecimal totalsize) {
		this.totalsize = totalsize;
	}

	/**
	 * TIMESTAMP keeps the time of day as well as the date, and both start and end columns accept
	 * null.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "start_time", length = 8)
	public Date getStartTime() {
		return this.startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "end_time", length = 8)
	public Date getEndTime() {
		return this.endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	@Column(name = "reqid", unique = true)
	public Integer getReqid() {
		return this.reqid;
	}

	public void setReqid(Integer reqid) {
		this.reqid = reqid;
	}

	@Column(name = "internet_site", length = 100)
	public String getInternetSite() {
		return this.internetSite;
	}

	public void setInternetSite(String internetSite) {
		this.internetSite = internetSite;
	}

	/**
	 * Character maps to a one-character column, so the mode is a single character or null.
	 */
	@Column(name = "mode", length = 1)
	public Character getMode() {
		return this.mode;
	}

	public void setMode(Character mode) {
		this.mode = mode;
	}

	@Column(name = "size", precision = 8, scale = 0)
	public Double getSize() {
		return this.size;
	}

	public void setSize(Double size) {
		this.size = size;
	}

}

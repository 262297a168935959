/*
 * Maps controls.query_log, where each row is one query log entry with a required timestamp,
 * optional links to a User and a StatsGroup, and a free-text internet site. The key comes from a
 * sequence in the controls schema. Both references are lazy owning many-to-one links, so the log
 * row is the side that stores user_oid and stats_group_oid.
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

@Entity
@Table(name = "query_log", schema = "controls")
public class QueryLog implements Serializable {

    private Integer queryLogOid;
    private User user;
    private StatsGroup statsGroup;
    private Date timestmp;
    private String internetSite;

    public QueryLog() {
    }

    /**
     * Minimal constructor: the timestamp is the only column marked non-null, so an entry with no
     * user, group or site can still be inserted.
     */
    public QueryLog(Date timestmp) {
        this.timestmp = timestmp;
    }

    public QueryLog(User user, StatsGroup statsGroup, Date timestmp, String internetSite) {
        this.user = user;
        this.statsGroup = statsGroup;
        this.timestmp = timestmp;
        this.internetSite = internetSite;
    }

    @SequenceGenerator(name = "generator", sequenceName = "controls.query_log_query_log_oid_seq")
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")

    @Column(name = "query_log_oid", unique = true, nullable = false)
    public Integer getQueryLogOid() {
        return this.queryLogOid;
    }

    public void setQueryLogOid(Integer queryLogOid) {
        this.queryLogOid = queryLogOid;
    }

    /**
     * Nullable user link; a null user leaves user_oid empty, so an entry need not be tied to a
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
    @JoinColumn(name = "stats_group_oid")
    public StatsGroup getStatsGroup() {
        return this.statsGroup;
    }

    public void setStatsGroup(StatsGroup statsGroup) {
        this.statsGroup = statsGroup;
    }

    /**
     * Stored with both date and time; the Date is kept by reference, so changing it after the
     * setter call also changes this entry before it is flushed.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "timestmp", nullable = false, length = 8)
    public Date getTimestmp() {
        return this.timestmp;
    }

    public void setTimestmp(Date timestmp) {
        this.timestmp = timestmp;
    }

    /**
     * Free text capped at 100 characters by the column definition.
     */
    @Column(name = "internet_site", length = 100)
    public String getInternetSite() {
        return this.internetSite;
    }

    public void setInternetSite(String internetSite) {
        this.internetSite = internetSite;
    }

}

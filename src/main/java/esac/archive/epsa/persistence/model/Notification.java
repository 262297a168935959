/*
 * Maps a row of controls.notification, with a sequence key and three optional many-to-one links to
 * a mission, an instrument and an instrument host. Users subscribe to a notification through
 * NotificationUser rows, not through a field here.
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
 * A notification about a mission, an instrument and an instrument host, each of which may be
 * null.
 */
@Entity
@Table(name = "notification", schema = "controls")
public class Notification implements Serializable {

	private Integer notificationOid;
	private Mission mission;
	private Instrument instrument;
	private InstrumentHost instrumentHost;

	public Notification() {
	}

	/**
	 * The oid is null until the notification is persisted and the sequence supplies a value.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "controls.notification_notification_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "notification_oid", unique = true, nullable = false)
	public Integer getNotificationOid() {
		return this.notificationOid;
	}

	public void setNotificationOid(Integer notificationOid) {
		this.notificationOid = notificationOid;
	}

	/**
	 * This join column leaves nullable at its default of true, unlike the link entities here, so
	 * the notification can be stored without a mission. The mission is loaded lazily.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "mission_oid")
	public Mission getMission() {
		return this.mission;
	}

	public void setMission(Mission mission) {
		this.mission = mission;
	}

	/**
	 * Also optional: an unset instrument leaves instrument_oid null. It is loaded lazily.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "instrument_oid")
	public Instrument getInstrument() {
		return this.instrument;
	}

	public void setInstrument(Instrument instrument) {
		this.instrument = instrument;
	}

	/**
	 * The host is optional in the same way and is loaded lazily.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "instrument_host_oid")
	public InstrumentHost getInstrumentHost() {
		return this.instrumentHost;
	}

	public void setInstrumentHost(InstrumentHost instrumentHost) {
		this.instrumentHost = instrumentHost;
	}

}

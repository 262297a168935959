/*
 * Maps a row of controls.notification_user, which subscribes one user to one notification through
 * two required foreign keys, with its own sequence key. A user following two notifications has two
 * rows.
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
 * Subscribes a user to a notification.
 */
@Entity
@Table(name = "notification_user", schema = "controls")
public class NotificationUser implements Serializable {

	private Integer notificationUserOid;
	private Notification notification;
	private User user;

	public NotificationUser() {
	}

	/**
	 * A new subscription keeps a null oid until persist assigns the next sequence value.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "controls.notification_user_notification_user_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "notification_user_oid", unique = true, nullable = false)
	public Integer getNotificationUserOid() {
		return this.notificationUserOid;
	}

	public void setNotificationUserOid(Integer notificationUserOid) {
		this.notificationUserOid = notificationUserOid;
	}

	/**
	 * The notification is required, so it must be set before the row is stored; it is loaded
	 * lazily.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "notification_oid", nullable = false)
	public Notification getNotification() {
		return this.notification;
	}

	public void setNotification(Notification notification) {
		this.notification = notification;
	}

	/**
	 * The user is also not null and is fetched only on first access.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_oid", nullable = false)
	public User getUser() {
		return this.user;
	}

	public void setUser(User user) {
		this.user = user;
	}

}

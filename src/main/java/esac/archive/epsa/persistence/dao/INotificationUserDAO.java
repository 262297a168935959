/*
 * Declares NotificationUser persistence: a blank instance, a plain insert (no update), and delete.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.NotificationUser;

public interface INotificationUserDAO {
	
	public NotificationUser getEmptyNotificationUser();
	
	public void insertNotificationUser(NotificationUser dto);
	public void deleteNotificationUser(NotificationUser dto);
									
}

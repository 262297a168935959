package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Notification;

public interface INotificationDAO {
	
	public Notification getEmptyNotification();	
	
	public void insertNotification(Notification dto);
	public Notification queryNotificationByMissionInstrumentInstrumentHost(String missionName, String instrumentName, String instrumentHostName);
	
	public void deleteNotification(Notification dto);
	
	/**
	 * Inserts from the same three names the query above uses, without building a Notification
	 * first.
	 */
	public void insertNotificationByMissionInstrumentInstrumentHost(String missionName, String instrumentName, String instrumentHostName);
									
}

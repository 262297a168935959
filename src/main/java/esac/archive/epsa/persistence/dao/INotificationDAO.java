package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Notification;

public interface INotificationDAO {
	
	public Notification getEmptyNotification();	
	
	public void insertNotification(Notification dto);
	public Notification queryNotificationByMissionInstrumentInstrumentHost(String missionName, String instrumentId, String instrumentHostId);
	
	public void deleteNotification(Notification dto);
	
	/**
	 * Inserts from the same mission name and ids the query above uses, without building a
	 * Notification first.
	 */
	public void insertNotificationByMissionInstrumentInstrumentHost(String missionName, String instrumentId, String instrumentHostId);
									
}

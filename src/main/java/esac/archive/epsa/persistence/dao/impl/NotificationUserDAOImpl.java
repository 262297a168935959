package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.INotificationUserDAO;
import esac.archive.epsa.persistence.model.NotificationUser;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * Implementation class to access NotificationUsers in the DB. Contains services to delete/insert/update
 * NotificationUsers from the DB<br>
 * 
 */
public class NotificationUserDAOImpl extends AbstractDAOImpl implements INotificationUserDAO
{
	/**
	 * One logger shared by every instance of this DAO.
	 */
	private static Log log = LogFactory.getLog(NotificationUserDAOImpl.class);

	/**
	 * Entity class handled by this DAO.
	 */
	public final Class getPersistentClass()
	{
		return NotificationUser.class;
	}

	/**
	 * Deletes a NotificationUser.
	 * 
	 * @param notificationUser
	 */
	@Override
	public final void deleteNotificationUser(final NotificationUser notificationUser)
	{
		log.debug("Into NotificationUserDAOImpl.deleteNotificationUser");

		// Deletes this object's row in the current Hibernate session.
		this.getHibernateTemplate().delete(notificationUser);
	}

	/**
	 * Get an empty NotificationUser.
	 * 
	 * @return NotificationUser
	 */
	@Override
	public final NotificationUser getEmptyNotificationUser()
	{
		log.debug("Into NotificationUserDAOImpl.getEmptyNotificationUser");

		return new NotificationUser();
	}

	/**
	 * Inserts a NotificationUser.
	 * 
	 * @param notificationUser
	 */
	@Override
	public final void insertNotificationUser(final NotificationUser notificationUser)
	{
		log.debug("Into NotificationUserDAOImpl.insertNotificationUser");

		// persist always treats the object as new; this DAO has no update method.
		this.getHibernateTemplate().persist(notificationUser);
	}
}

/*
 * Looks up and creates Notification rows keyed by an optional mission, instrument and instrument
 * host, and deletes or persists them one at a time through Spring's HibernateTemplate. The query
 * method builds a Hibernate DetachedCriteria in which each key either joins its association and
 * matches the name or id, or requires that association to be null. It then runs the criteria
 * through the inherited executeQuery and keeps the first row. The insert method resolves each
 * non-null key to its entity through the DAOs reached from the DAOServiceManager singleton, sets
 * them on a new Notification and stores it through insertNotification.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.DAOServiceManager;
import esac.archive.epsa.persistence.dao.INotificationDAO;
import esac.archive.epsa.persistence.model.Instrument;
import esac.archive.epsa.persistence.model.InstrumentHost;
import esac.archive.epsa.persistence.model.Mission;
import esac.archive.epsa.persistence.model.Notification;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

/**
 * 
 * Implementation class to access Notifications in the DB. Contains services to delete/insert/update
 * Notifications from the DB<br>
 * 
 */
public class NotificationDAOImpl extends AbstractDAOImpl implements INotificationDAO
{
	private static Log log = LogFactory.getLog(NotificationDAOImpl.class);

	public final Class getPersistentClass()
	{
		return Notification.class;
	}

	/**
	 * Deletes a Notification.
	 * 
	 * @param notification
	 */
	@Override
	public final void deleteNotification(final Notification notification)
	{
		log.debug("Into NotificationDAOImpl.deleteNotification");

		this.getHibernateTemplate().delete(notification);
	}

	/**
	 * Get an empty Notification.
	 * 
	 * @return Notification
	 */
	@Override
	public final Notification getEmptyNotification()
	{
		log.debug("Into NotificationDAOImpl.getEmptyNotification");

		return new Notification();
	}

	/**
	 * Inserts a Notification.
	 * 
	 * @param notification
	 */
	@Override
	public final void insertNotification(final Notification notification)
	{
		log.debug("Into NotificationDAOImpl.insertNotification");

		// persist is meant for new, transient instances; a Notification that was already saved and
		// has since been detached is rejected by Hibernate instead of being updated.
		this.getHibernateTemplate().persist(notification);
	}

	/**
	 * Queries the Notification of a Mission/Instrument/InstrumentHost. A null argument matches a
	 * Notification without that reference.
	 * 
	 * @param missionName
	 * @param instrumentId
	 * @param instrumentHostId
	 * @return the first Notification found, or null if there is none
	 */
	@Override
	public final Notification queryNotificationByMissionInstrumentInstrumentHost(final String missionName,
					final String instrumentId, final String instrumentHostId)
	{
		log.debug("Into NotificationDAOImpl.queryNotificationByMissionInstrumentInstrumentHost(" + missionName
						+ "," + instrumentId + "," + instrumentHostId + ")");

		Notification notification = null;

		DetachedCriteria criteria = DetachedCriteria.forClass(Notification.class);

		if (missionName != null)
		{
			// createAlias joins the association with an inner join, which is needed to filter on a
			// property of the associated entity. For example, ("MEX", null, null) matches only
			// notifications whose mission is named MEX and whose instrument and host are both
			// unset.
			criteria.createAlias("mission", "mission");
			criteria.add(Restrictions.eq("mission.name", missionName));
		}
		else
		{
			// A null argument is a filter, not a wildcard: rows that do have a mission are
			// excluded.
			criteria.add(Restrictions.isNull("mission"));
		}
		if (instrumentId != null)
		{
			criteria.createAlias("instrument", "instrument");
			criteria.add(Restrictions.eq("instrument.id", instrumentId));
		}
		else
		{
			criteria.add(Restrictions.isNull("instrument"));
		}
		if (instrumentHostId != null)
		{
			criteria.createAlias("instrumentHost", "instrumentHost");
			criteria.add(Restrictions.eq("instrumentHost.id", instrumentHostId));
		}
		else
		{
			criteria.add(Restrictions.isNull("instrumentHost"));
		}
		List notificationList = this.executeQuery(criteria);

		// A null or empty result leaves the method returning null.
		if (notificationList != null && notificationList.size() != 0)
		{
			// No ordering is added to the criteria, so when duplicates exist, which one comes back
			// first is not fixed by this code; the duplicates are only logged.
			if (notificationList.size() > 1)
			{
				log.warn("More than 1 result found for queryNotificationByMissionInstrumentInstrumentHost("
								+ missionName + "," + instrumentId + "," + instrumentHostId + ")");
			}
			notification = (Notification) notificationList.get(0);
		}
		return notification;
	}

	/**
	 * Inserts a Notification for a Mission/Instrument/InstrumentHost
	 * 
	 * @param missionName
	 * @param instrumentId
	 * @param instrumentHostId
	 */
	@Override
	public final void insertNotificationByMissionInstrumentInstrumentHost(final String missionName,
					final String instrumentId, final String instrumentHostId)
	{
		log.debug("Into NotificationDAOImpl.insertNotificationByMissionInstrumentInstrumentHost(" + missionName
						+ "," + instrumentId + "," + instrumentHostId + ")");

		Notification exampleNotification = new Notification();
		if (missionName == null)
		{
			exampleNotification.setMission(null);
		}
		else
		{
			// queryMissionByName returns null when no mission has that name. In that case the
			// notification is stored with no mission, exactly as if missionName had been null, and
			// the caller cannot tell the two apart.
			Mission mission = DAOServiceManager.getInstance().getMissionDAO()
							.queryMissionByName(missionName);
			exampleNotification.setMission(mission);
		}
		if (instrumentId == null)
		{
			exampleNotification.setInstrument(null);
		}
		else
		{
			// Whatever the lookup returns is set as it is, without a null check.
			Instrument instrument = DAOServiceManager.getInstance().getInstrumentDAO()
							.queryInstrumentById(instrumentId);
			exampleNotification.setInstrument(instrument);
		}
		if (instrumentHostId == null)
		{
			exampleNotification.setInstrumentHost(null);
		}
		else
		{
			InstrumentHost instrumentHost = DAOServiceManager.getInstance().getInstrumentHostDAO()
							.queryInstrumentHostById(instrumentHostId);
			exampleNotification.setInstrumentHost(instrumentHost);
		}

		// This method does not look for an existing row with the same keys first. Calling it twice
		// with equal arguments stores two rows, which the query method then reports with its
		// warning.
		this.insertNotification(exampleNotification);
	}
}

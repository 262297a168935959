package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IMissionInstrumentHostDAO;
import esac.archive.epsa.persistence.model.MissionInstrumentHost;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * Implementation class to access MissionInstrumentHosts in the DB. Contains services to
 * delete/insert/update MissionInstrumentHosts from the DB<br>
 * 
 */
public class MissionInstrumentHostDAOImpl extends AbstractDAOImpl implements IMissionInstrumentHostDAO
{
	/**
	 * One logger shared by every instance of this DAO.
	 */
	private static Log log = LogFactory.getLog(MissionInstrumentHostDAOImpl.class);

	/**
	 * Entity class handled by this DAO.
	 */
	public final Class<MissionInstrumentHost> getPersistentClass()
	{
		return MissionInstrumentHost.class;
	}

	/**
	 * Get an empty MissionInstrumentHost.
	 * 
	 * @return MissionInstrumentHost
	 */
	@Override
	public final MissionInstrumentHost getEmptyMissionInstrumentHost()
	{
		log.debug("Into MissionInstrumentHostDAOImpl.getEmptyMissionInstrumentHost");

		return new MissionInstrumentHost();
	}

	/**
	 * Deletes a MissionInstrumentHost.
	 * 
	 * @param missionInstrumentHost
	 */
	@Override
	public final void deleteMissionInstrumentHost(final MissionInstrumentHost missionInstrumentHost)
	{
		log.debug("Into MissionInstrumentHost.deleteMissionInstrumentHost");

		// Deletes this object's row through Spring's HibernateTemplate in the current session.
		this.getHibernateTemplate().delete(missionInstrumentHost);
	}

	/**
	 * Insert a MissionInstrumentHost if it does not exists, update it if exists.
	 * 
	 * @param missionInstrumentHost
	 */
	@Override
	public final void insertOrUpdateMissionInstrumentHost(final MissionInstrumentHost missionInstrumentHost)
	{
		log.debug("Into MissionInstrumentHostDAOImpl.insertOrUpdateMissionInstrumentHost");

		// Hibernate inserts when the identifier marks the object unsaved and updates otherwise.
		// The fully qualified class name is passed as the entity name, Hibernate's default for a
		// mapped class.
		this.getHibernateTemplate().saveOrUpdate(MissionInstrumentHost.class.getName(), missionInstrumentHost);
	}
}

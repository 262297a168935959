package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IMissionDAO;
import esac.archive.epsa.persistence.model.Mission;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * Implementation class to access Missions in the DB. Contains services to delete/insert/update Missions from
 * the DB<br>
 * 
 */
public class MissionDAOImpl extends AbstractDAOImpl implements IMissionDAO
{
	/**
	 * One logger shared by every instance of this DAO.
	 */
	private static Log log = LogFactory.getLog(MissionDAOImpl.class);

	/**
	 * Entity class handled by this DAO.
	 */
	public final Class<Mission> getPersistentClass()
	{
		return Mission.class;
	}

	/**
	 * Get an empty Mission.
	 * 
	 * @return Mission
	 */
	@Override
	public final Mission getEmptyMission()
	{
		log.debug("Into MissionDAOImpl.getEmptyMission");

		return new Mission();
	}

	/**
	 * Deletes a Mission.
	 * 
	 * @param mission
	 */
	@Override
	public final void deleteMission(final Mission mission)
	{
		log.debug("Into MissionDAOImpl.deleteMission");

		this.getHibernateTemplate().delete(mission);
	}

	/**
	 * Returns the first Mission with this name, or null when the name is null or nothing matches.
	 * Several matches only log a warning, and the first in the result list is returned.
	 */
	@Override
	public final Mission queryMissionByName(final String missionName)
	{
		log.debug("Into MissionDAOImpl.queryMissionByName(" + missionName + ")");

		Mission mission = null;

		if (missionName != null)
		{
			// Only the name is set on the example object, because the name is the value being
			// searched for.
			Mission exampleMission = new Mission();
			exampleMission.setName(missionName);

			List missionList = findByExample(exampleMission);

			// A null or empty result leaves the method returning null.
			if (missionList != null && missionList.size() != 0)
			{
				if (missionList.size() > 1)
				{
					log.warn("More than 1 result found for queryMissionByName(" + missionName + ")");
				}

				mission = (Mission) missionList.get(0);
			}
		}
		return mission;
	}

	/**
	 * Insert a Mission if it does not exists, update it if exists.
	 * 
	 * @param mission
	 */
	@Override
	public final void insertOrUpdateMission(final Mission mission)
	{
		log.debug("Into MissionDAOImplDAOImpl.insertOrUpdateMission");

		// Inserts or updates depending on the identifier; the entity name is the fully qualified
		// class name.
		this.getHibernateTemplate().saveOrUpdate(Mission.class.getName(), mission);
	}
}

package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IMissionTargetDAO;
import esac.archive.epsa.persistence.model.MissionTarget;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * Implementation class to access MissionTargets in the DB. Contains services to delete/insert/update
 * MissionTargets from the DB<br>
 * 
 */
public class MissionTargetDAOImpl extends AbstractDAOImpl implements IMissionTargetDAO
{
	/**
	 * One logger shared by every instance of this DAO.
	 */
	private static Log log = LogFactory.getLog(MissionTargetDAOImpl.class);

	/**
	 * Entity class handled by this DAO.
	 */
	public final Class<MissionTarget> getPersistentClass()
	{
		return MissionTarget.class;
	}

	/**
	 * Get an empty MissionTarget.
	 * 
	 * @return MissionTarget
	 */
	@Override
	public final MissionTarget getEmptyMissionTarget()
	{
		log.debug("Into MissionTargetDAOImpl.getEmptyMissionTarget");

		return new MissionTarget();
	}

	/**
	 * Deletes a MissionTarget.
	 * 
	 * @param missionTarget
	 */
	@Override
	public final void deleteMissionTarget(final MissionTarget missionTarget)
	{
		log.debug("Into MissionTarget.deleteMissionTarget");

		// Deletes this object's row in the current Hibernate session.
		this.getHibernateTemplate().delete(missionTarget);
	}

	/**
	 * Insert a MissionTarget if it does not exists, update it if exists.
	 * 
	 * @param missionTarget
	 */
	@Override
	public final void insertOrUpdateMissionTarget(final MissionTarget missionTarget)
	{
		log.debug("Into MissionTargetDAOImpl.insertOrUpdateMissionTarget");

		// Inserts or updates depending on the identifier; the entity name is the fully qualified
		// class name.
		this.getHibernateTemplate().saveOrUpdate(MissionTarget.class.getName(), missionTarget);
	}
}

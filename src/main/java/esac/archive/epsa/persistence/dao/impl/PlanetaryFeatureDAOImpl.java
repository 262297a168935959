package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IPlanetaryFeatureDAO;
import esac.archive.epsa.persistence.model.PlanetaryFeature;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * Implementation class to access PlanetaryFeatures in the DB. Contains services to delete/insert/update
 * PlanetaryFeatures from the DB<br>
 * 
 */
public class PlanetaryFeatureDAOImpl extends AbstractDAOImpl implements IPlanetaryFeatureDAO
{
	/**
	 * One logger shared by every instance of this DAO.
	 */
	private static Log log = LogFactory.getLog(PlanetaryFeatureDAOImpl.class);

	/**
	 * Entity class handled by this DAO.
	 */
	public final Class<PlanetaryFeature> getPersistentClass()
	{
		return PlanetaryFeature.class;
	}

	/**
	 * Get an empty PlanetaryFeature.
	 * 
	 * @return PlanetaryFeature
	 */
	@Override
	public final PlanetaryFeature getEmptyPlanetaryFeature()
	{
		log.debug("Into PlanetaryFeatureDAOImpl.getEmptyPlanetaryFeatures");

		return new PlanetaryFeature();
	}

	/**
	 * Deletes a PlanetaryFeature.
	 * 
	 * @param planetaryFeatures
	 */
	@Override
	public final void deletePlanetaryFeature(final PlanetaryFeature planetaryFeatures)
	{
		log.debug("Into PlanetaryFeatures.deletePlanetaryFeatures");

		// Deletes this object's row in the current Hibernate session.
		this.getHibernateTemplate().delete(planetaryFeatures);
	}

	/**
	 * Insert a PlanetaryFeature if it does not exists, update it if exists.
	 * 
	 * @param planetaryFeatures
	 */
	@Override
	public final void insertOrUpdatePlanetaryFeature(final PlanetaryFeature planetaryFeatures)
	{
		log.debug("Into PlanetaryFeatureDAOImpl.insertOrUpdatePlanetaryFeatures");

		// Hibernate inserts when the identifier marks the object unsaved and updates otherwise.
		// The fully qualified class name is the entity name, Hibernate's default for a mapped
		// class.
		this.getHibernateTemplate().saveOrUpdate(PlanetaryFeature.class.getName(), planetaryFeatures);
	}
}

package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IOriginDAO;
import esac.archive.epsa.persistence.model.Origin;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * Implementation class to access Origins in the DB. Contains services to delete/insert/update Origins from
 * the DB<br>
 * 
 */
public class OriginDAOImpl extends AbstractDAOImpl implements IOriginDAO
{
	/**
	 * One logger shared by every instance of this DAO.
	 */
	private static Log log = LogFactory.getLog(OriginDAOImpl.class);

	/**
	 * Entity class handled by this DAO.
	 */
	public final Class getPersistentClass()
	{
		return Origin.class;
	}

	/**
	 * Deletes an Origin.
	 * 
	 * @param origin
	 */
	@Override
	public final void deleteOrigin(final Origin origin)
	{
		log.debug("Into OriginDAOImpl.deleteOrigin");

		this.getHibernateTemplate().delete(origin);
	}

	/**
	 * Get an empty Origin.
	 * 
	 * @return Origin
	 */
	@Override
	public final Origin getEmptyOrigin()
	{
		log.debug("Into OriginDAOImpl.getEmptyOrigin");

		return new Origin();
	}

	/**
	 * Inserts an Origin.
	 * 
	 * @param origin
	 */
	@Override
	public final void insertOrigin(final Origin origin)
	{
		log.debug("Into OriginDAOImpl.insertOrigin");

		// persist always treats the object as new; existing Origins are not updated through this
		// method.
		this.getHibernateTemplate().persist(origin);
	}

	/**
	 * Queries an Origin by its name.
	 * 
	 * @param name
	 * @return the first Origin found, or null if there is none or the name is null
	 */
	@Override
	public final Origin queryOriginByName(final String name)
	{
		log.debug("Into OriginDAOImpl.queryOriginByName(" + name + ")");

		Origin origin = null;

		if (name != null)
		{
			// Only the name is set on the example object, because the name is the value being
			// searched for.
			Origin exampleOrigin = new Origin();
			exampleOrigin.setName(name);

			List originList = this.findByExample(exampleOrigin);

			// A null or empty result leaves origin null.
			if (originList != null && originList.size() != 0)
			{
				// Duplicate names are only logged; the first row of the list is returned.
				if (originList.size() > 1)
				{
					log.warn("More than 1 result found for queryOriginByName(" + name + ")");
				}

				origin = (Origin) originList.get(0);
			}
		}
		return origin;
	}
}

package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IInstrumentTypeDAO;
import esac.archive.epsa.persistence.model.InstrumentType;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * Implementation class to access InstrumentTypes in the DB. Contains services to delete/insert/update
 * InstrumentTypes from the DB<br>
 * 
 */
public class InstrumentTypeDAOImpl extends AbstractDAOImpl implements IInstrumentTypeDAO
{
	/**
	 * One logger shared by every instance of this DAO; each public call logs at debug level.
	 */
	private static Log log = LogFactory.getLog(InstrumentTypeDAOImpl.class);

	/**
	 * Entity class handled by this DAO.
	 */
	public final Class<InstrumentType> getPersistentClass()
	{
		return InstrumentType.class;
	}

	/**
	 * Get an empty InstrumentType.
	 * 
	 * @return InstrumentType
	 */
	@Override
	public final InstrumentType getEmptyInstrumentType()
	{
		log.debug("Into InstrumentTypeDAOImpl.getEmptyInstrumentType");

		return new InstrumentType();
	}

	/**
	 * Deletes an InstrumentType.
	 * 
	 * @param instrumentType
	 */
	@Override
	public final void deleteInstrumentType(final InstrumentType instrumentType)
	{
		log.debug("Into InstrumentType.deleteInstrumentType");

		// Deletes the row for this object through Spring's HibernateTemplate in the current
		// session.
		this.getHibernateTemplate().delete(instrumentType);
	}

	/**
	 * Insert an InstrumentType if it does not exists, update it if exists.
	 * 
	 * @param instrumentType
	 */
	@Override
	public final void insertOrUpdateInstrumentType(final InstrumentType instrumentType)
	{
		log.debug("Into InstrumentTypeDAOImpl.insertOrUpdateInstrumentType");

		// Hibernate picks insert or update from the object's identifier. The fully qualified class
		// name is passed as the entity name, which is Hibernate's default for a mapped class.
		this.getHibernateTemplate().saveOrUpdate(InstrumentType.class.getName(), instrumentType);
	}
}

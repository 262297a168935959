package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IInstrumentInstTypeDAO;
import esac.archive.epsa.persistence.model.InstrumentInstType;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * Implementation class to access InstrumentInstTypes in the DB. Contains services to
 * delete/insert/update InstrumentInstTypes from the DB<br>
 * 
 */
public class InstrumentInstTypeDAOImpl extends AbstractDAOImpl implements IInstrumentInstTypeDAO
{
	/**
	 * One logger shared by every instance of this DAO; each public call writes a debug line on
	 * entry.
	 */
	private static Log log = LogFactory.getLog(InstrumentInstTypeDAOImpl.class);

	/**
	 * Entity class this DAO reads and writes.
	 */
	public final Class<InstrumentInstType> getPersistentClass()
	{
		return InstrumentInstType.class;
	}

	/**
	 * Get an empty InstrumentInstType.
	 * 
	 * @return InstrumentInstType
	 */
	@Override
	public final InstrumentInstType getEmptyInstrumentInstType()
	{
		log.debug("Into InstrumentInstTypeDAOImpl.getEmptyInstrumentInstType");

		return new InstrumentInstType();
	}

	/**
	 * Deletes an InstrumentInstType.
	 * 
	 * @param instrumentInstType
	 */
	@Override
	public final void deleteInstrumentInstType(final InstrumentInstType instrumentInstType)
	{
		log.debug("Into InstrumentInstType.deleteInstrumentInstType");

		// Runs through Spring's HibernateTemplate, so the row is removed in the current Hibernate
		// session.
		this.getHibernateTemplate().delete(instrumentInstType);
	}

	/**
	 * Insert an InstrumentInstType if it does not exists, update it if exists.
	 * 
	 * @param instrumentInstType
	 */
	@Override
	public final void insertOrUpdateInstrumentInstType(final InstrumentInstType instrumentInstType)
	{
		log.debug("Into InstrumentInstTypeDAOImpl.insertOrUpdateInstrumentInstType");

		// The entity name given is the fully qualified class name, Hibernate's default name for a
		// mapped class. saveOrUpdate inserts when the identifier marks the object unsaved,
		// otherwise it updates.
		this.getHibernateTemplate().saveOrUpdate(InstrumentInstType.class.getName(), instrumentInstType);
	}
}

/*
 * Data access for ReferenceInstrumentHost records through the Hibernate template from
 * AbstractDAOImpl. It provides a blank instance, save-or-update and single-record delete, and has
 * no method that deletes by owner.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IReferenceInstrumentHostDAO;
import esac.archive.epsa.persistence.model.ReferenceInstrumentHost;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ReferenceInstrumentHostDAOImpl extends AbstractDAOImpl implements
		IReferenceInstrumentHostDAO {
	
	private static Log log = LogFactory.getLog(ReferenceInstrumentHostDAOImpl.class);

	public final Class<ReferenceInstrumentHost> getPersistentClass() {
		return ReferenceInstrumentHost.class;
	}

	@Override
	public final ReferenceInstrumentHost getEmptyReferenceInstrumentHost() {
		log.debug("Into ReferenceInstrumentHostDAOImpl.getEmptyReferenceInstrumentHost");
		// Builds a new object in memory only; it is written once passed to
		// insertOrUpdateReferenceInstrumentHost.
		return new ReferenceInstrumentHost();
	}

	@Override
	public final void deleteReferenceInstrumentHost(
			ReferenceInstrumentHost referenceInstrumentHost) {
		log.debug("Into ReferenceInstrumentHost.deleteReferenceInstrumentHost");
		getHibernateTemplate().delete(referenceInstrumentHost);
	}

	@Override
	public final void insertOrUpdateReferenceInstrumentHost(
			ReferenceInstrumentHost referenceInstrumentHost) {
		log.debug("Into ReferenceInstrumentHostDAOImpl.insertOrUpdateReferenceInstrumentHost");
		// The class name is given as the entity name, so this mapping is chosen by name rather
		// than by runtime class.
		getHibernateTemplate().saveOrUpdate(ReferenceInstrumentHost.class.getName(), referenceInstrumentHost);
	}	
}

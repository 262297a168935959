/*
 * Data access for ReferenceInstrument records through the Hibernate template from AbstractDAOImpl.
 * It offers a blank instance, save-or-update and single-record delete, with no bulk delete tied to
 * an owning object.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IReferenceInstrumentDAO;
import esac.archive.epsa.persistence.model.ReferenceInstrument;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ReferenceInstrumentDAOImpl extends AbstractDAOImpl implements
		IReferenceInstrumentDAO {
	
	private static Log log = LogFactory.getLog(ReferenceInstrumentDAOImpl.class);

	public final Class<ReferenceInstrument> getPersistentClass() {
		return ReferenceInstrument.class;
	}

	@Override
	public final ReferenceInstrument getEmptyReferenceInstrument() {
		log.debug("Into ReferenceInstrumentDAOImpl.getEmptyReferenceInstrument");
		// Only builds the object in memory; nothing reaches the database until it is passed to
		// insertOrUpdateReferenceInstrument.
		return new ReferenceInstrument();
	}

	@Override
	public final void deleteReferenceInstrument(
			ReferenceInstrument referenceInstrument) {
		log.debug("Into ReferenceInstrument.deleteReferenceInstrument");
		getHibernateTemplate().delete(referenceInstrument);
	}

	@Override
	public final void insertOrUpdateReferenceInstrument(
			ReferenceInstrument referenceInstrument) {
		log.debug("Into ReferenceInstrumentDAOImpl.insertOrUpdateReferenceInstrument");
		// Passing the class name selects the ReferenceInstrument mapping by entity name.
		getHibernateTemplate().saveOrUpdate(ReferenceInstrument.class.getName(), referenceInstrument);
	}
}

/*
 * Data access for Reference records via the inherited Hibernate template. It covers blank
 * instances, save-or-update and single-record delete, with no bulk delete by owner.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IReferenceDAO;
import esac.archive.epsa.persistence.model.Reference;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ReferenceDAOImpl extends AbstractDAOImpl implements
		IReferenceDAO {
	
	private static Log log = LogFactory.getLog(ReferenceDAOImpl.class);

	public final Class<Reference> getPersistentClass() {
		return Reference.class;
	}

	@Override
	public final Reference getEmptyReference() {
		log.debug("Into ReferenceDAOImpl.getEmptyReference");
		return new Reference();
	}

	@Override
	public final void deleteReference(Reference reference) {
		log.debug("Into Reference.deleteReference");
		getHibernateTemplate().delete(reference);
	}

	@Override
	public final void insertOrUpdateReference(
			Reference reference) {
		log.debug("Into ReferenceDAOImpl.insertOrUpdateReference");
		// The class name serves as the entity name, so the Reference mapping is chosen by name.
		getHibernateTemplate().saveOrUpdate(Reference.class.getName(), reference);
	}
}

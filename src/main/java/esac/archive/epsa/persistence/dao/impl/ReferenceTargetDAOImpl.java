/*
 * Data access for ReferenceTarget records through the inherited Hibernate template. It offers a
 * blank instance, save-or-update and single-record delete, and has no bulk delete by owner.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IReferenceTargetDAO;
import esac.archive.epsa.persistence.model.ReferenceTarget;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ReferenceTargetDAOImpl extends AbstractDAOImpl implements
		IReferenceTargetDAO {

	private static Log log = LogFactory.getLog(ReferenceTargetDAOImpl.class);

	public final Class<ReferenceTarget> getPersistentClass() {
		return ReferenceTarget.class;
	}

	@Override
	public final ReferenceTarget getEmptyReferenceTarget() {
		log.debug("Into ReferenceTargetDAOImpl.getEmptyReferenceTarget");
		// Nothing touches the database here; the new object is written only through
		// insertOrUpdateReferenceTarget.
		return new ReferenceTarget();
	}

	@Override
	public final void deleteReferenceTarget(ReferenceTarget referenceTarget) {
		log.debug("Into ReferenceTarget.deleteReferenceTarget");
		getHibernateTemplate().delete(referenceTarget);
	}

	@Override
	public final void insertOrUpdateReferenceTarget(
			ReferenceTarget referenceTarget) {
		log.debug("Into ReferenceTargetDAOImpl.insertOrUpdateReferenceTarget");
		// The class name acts as the entity name, so the ReferenceTarget mapping is chosen by
		// name.
		getHibernateTemplate().saveOrUpdate(ReferenceTarget.class.getName(),
				referenceTarget);
	}
}

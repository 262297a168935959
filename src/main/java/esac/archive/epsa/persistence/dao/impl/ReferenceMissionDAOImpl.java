/*
 * Data access for ReferenceMission records through the inherited Hibernate template. It gives a
 * blank instance, save-or-update and single-record delete, without any delete by owner.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IReferenceMissionDAO;
import esac.archive.epsa.persistence.model.ReferenceMission;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ReferenceMissionDAOImpl extends AbstractDAOImpl implements
		IReferenceMissionDAO {
	
	private static Log log = LogFactory.getLog(ReferenceMissionDAOImpl.class);

	public final Class<ReferenceMission> getPersistentClass() {
		return ReferenceMission.class;
	}

	@Override
	public final ReferenceMission getEmptyReferenceMission() {
		log.debug("Into ReferenceMissionDAOImpl.getEmptyReferenceMission");
		// Creates the object in memory only; persistence happens when it goes through
		// insertOrUpdateReferenceMission.
		return new ReferenceMission();
	}

	@Override
	public final void deleteReferenceMission(
			ReferenceMission referenceMission) {
		log.debug("Into ReferenceMission.deleteReferenceMission");
		getHibernateTemplate().delete(referenceMission);
	}

	@Override
	public final void insertOrUpdateReferenceMission(
			ReferenceMission referenceMission) {
		log.debug("Into ReferenceMissionDAOImpl.insertOrUpdateReferenceMission");
		// The entity name passed is the class name, which selects the ReferenceMission mapping.
		getHibernateTemplate().saveOrUpdate(ReferenceMission.class.getName(), referenceMission);
	}
}

/*
 * Data-access object for Group rows with three operations: a blank Group for callers to fill, a
 * delete, and a save-or-update through HibernateTemplate keyed by the Group entity name.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IGroupDAO;
import esac.archive.epsa.persistence.model.Group;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GroupDAOImpl extends AbstractDAOImpl implements IGroupDAO {

	private static Log log = LogFactory.getLog(GroupDAOImpl.class);

	public final Class<Group> getPersistentClass() {

		return Group.class;
	}

	@Override
	public final Group getEmptyGroup() {
		log.debug("Into GroupDAOImpl.getEmptyGroup");
		return new Group();
	}

	@Override
	public final void deleteGroup(Group group) {
		log.debug("Into Group.deleteGroup");
		getHibernateTemplate().delete(group);
	}

	@Override
	public final void insertOrUpdateGroup(Group group) {
		log.debug("Into GroupDAOImpl.insertOrUpdateGroup");
		// saveOrUpdate decides between insert and update from the instance's state, so callers can
		// pass either a new Group or a stored one.
		getHibernateTemplate().saveOrUpdate(Group.class.getName(),
				group);
	}

}

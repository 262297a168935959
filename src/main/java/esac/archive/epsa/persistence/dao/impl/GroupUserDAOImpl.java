/*
 * Data-access object for GroupUser rows. It offers a blank GroupUser to fill, a delete, and a
 * save-or-update through HibernateTemplate.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IGroupUserDAO;
import esac.archive.epsa.persistence.model.GroupUser;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GroupUserDAOImpl extends AbstractDAOImpl implements IGroupUserDAO {

	private static Log log = LogFactory.getLog(GroupUserDAOImpl.class);

	public final Class<GroupUser> getPersistentClass() {

		return GroupUser.class;
	}

	@Override
	public final GroupUser getEmptyGroupUser() {
		log.debug("Into GroupUserDAOImpl.getEmptyGroupUser");
		return new GroupUser();
	}

	@Override
	public final void deleteGroupUser(GroupUser groupUser) {
		log.debug("Into GroupUser.deleteGroupUser");
		getHibernateTemplate().delete(groupUser);
	}

	@Override
	public final void insertOrUpdateGroupUser(GroupUser groupUser) {
		log.debug("Into GroupUserDAOImpl.insertOrUpdateGroupUser");
		// The GroupUser entity name selects the mapping. saveOrUpdate inserts new instances and
		// updates stored ones, so one method serves both cases.
		getHibernateTemplate().saveOrUpdate(GroupUser.class.getName(),
				groupUser);
	}

}

/*
 * Declares GroupUser persistence: a blank instance, insert-or-update, and delete.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.GroupUser;

public interface IGroupUserDAO {
	
	public GroupUser getEmptyGroupUser();
	
	public void insertOrUpdateGroupUser(GroupUser dto);
	public void deleteGroupUser(GroupUser dto);

}

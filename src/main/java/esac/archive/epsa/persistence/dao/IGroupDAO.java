/*
 * Declares Group persistence: a blank instance, insert-or-update, and delete.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Group;

public interface IGroupDAO {
	
	public Group getEmptyGroup();
	
	public void insertOrUpdateGroup(Group dto);
	public void deleteGroup(Group dto);

}

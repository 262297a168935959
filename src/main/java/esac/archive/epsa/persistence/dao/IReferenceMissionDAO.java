/*
 * Declares ReferenceMission persistence with just a blank instance, a combined insert-or-update,
 * and delete.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.ReferenceMission;

public interface IReferenceMissionDAO {
	
	public ReferenceMission getEmptyReferenceMission();
	
	public void insertOrUpdateReferenceMission(ReferenceMission dto);
	public void deleteReferenceMission(ReferenceMission dto);
									
}

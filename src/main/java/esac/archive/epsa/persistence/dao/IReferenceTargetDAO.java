/*
 * Declares ReferenceTarget persistence with just a blank instance, a combined insert-or-update,
 * and delete.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.ReferenceTarget;

public interface IReferenceTargetDAO {
	
	public ReferenceTarget getEmptyReferenceTarget();
	
	public void insertOrUpdateReferenceTarget(ReferenceTarget dto);
	public void deleteReferenceTarget(ReferenceTarget dto);
									
}

/*
 * Declares Reference persistence: a blank instance, a combined insert-or-update, and delete.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Reference;

public interface IReferenceDAO {
	
	public Reference getEmptyReference();
	
	public void insertOrUpdateReference(Reference dto);
	public void deleteReference(Reference dto);
	
									
}

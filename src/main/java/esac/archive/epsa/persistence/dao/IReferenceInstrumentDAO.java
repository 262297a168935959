/*
 * Declares ReferenceInstrument persistence with just a blank instance, a combined
 * insert-or-update, and delete; no lookup is declared.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.ReferenceInstrument;

public interface IReferenceInstrumentDAO {
	
	public ReferenceInstrument getEmptyReferenceInstrument();
	
	public void insertOrUpdateReferenceInstrument(ReferenceInstrument dto);
	public void deleteReferenceInstrument(ReferenceInstrument dto);
	
									
}

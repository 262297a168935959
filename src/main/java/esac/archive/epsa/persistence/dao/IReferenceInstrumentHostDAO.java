/*
 * Declares ReferenceInstrumentHost persistence with just a blank instance, a combined
 * insert-or-update, and delete; no lookup is declared.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.ReferenceInstrumentHost;

public interface IReferenceInstrumentHostDAO {
	
	public ReferenceInstrumentHost getEmptyReferenceInstrumentHost();
	
	public void insertOrUpdateReferenceInstrumentHost(ReferenceInstrumentHost dto);
	public void deleteReferenceInstrumentHost(ReferenceInstrumentHost dto);
	
									
}

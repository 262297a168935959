/*
 * Declares InstrumentType persistence with just a blank instance, a combined insert-or-update, and
 * delete.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.InstrumentType;

public interface IInstrumentTypeDAO {
	
	public InstrumentType getEmptyInstrumentType();
	
	public void insertOrUpdateInstrumentType(InstrumentType dto);
	
	public void deleteInstrumentType(InstrumentType dto);
									
}

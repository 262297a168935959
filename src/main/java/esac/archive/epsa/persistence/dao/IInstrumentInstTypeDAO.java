/*
 * Declares InstrumentInstType persistence with just a blank instance, a combined insert-or-update,
 * and delete; no lookup is declared.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.InstrumentInstType;

public interface IInstrumentInstTypeDAO {
	
	public InstrumentInstType getEmptyInstrumentInstType();
	
	public void insertOrUpdateInstrumentInstType(InstrumentInstType dto);
	
	public void deleteInstrumentInstType(InstrumentInstType dto);
									
}

/*
 * Declares InstrumentHost persistence: a blank instance, a combined insert-or-update, delete, and
 * a single-result lookup by String id.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.InstrumentHost;

public interface IInstrumentHostDAO {
	
	public InstrumentHost getEmptyInstrumentHost();
	
	public void insertOrUpdateInstrumentHost(InstrumentHost dto);
	public InstrumentHost queryInstrumentHostById(String id);
	
	public void deleteInstrumentHost(InstrumentHost dto);
									
}

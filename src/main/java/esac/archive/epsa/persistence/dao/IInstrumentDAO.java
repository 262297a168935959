/*
 * Declares Instrument persistence: a blank instance, insert-or-update, delete, and a single-result
 * lookup by String instrument id.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Instrument;

public interface IInstrumentDAO {
	
	public Instrument getEmptyInstrument();
	
	public void insertOrUpdateInstrument(Instrument dto);
	public Instrument queryInstrumentById(String instrumentId);
	
	public void deleteInstrument(Instrument dto);
									
}

/*
 * Declares MissionInstrumentHost persistence with just a blank instance, a combined
 * insert-or-update, and delete; no lookup is declared.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.MissionInstrumentHost;

public interface IMissionInstrumentHostDAO {
	
	public MissionInstrumentHost getEmptyMissionInstrumentHost();
	
	public void insertOrUpdateMissionInstrumentHost(MissionInstrumentHost dto);
	
	public void deleteMissionInstrumentHost(MissionInstrumentHost dto);
									
}

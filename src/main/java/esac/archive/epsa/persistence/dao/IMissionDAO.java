/*
 * Declares Mission persistence: a blank instance, insert-or-update, delete, and a lookup by name.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Mission;

public interface IMissionDAO {
	
	public Mission getEmptyMission();
	
	public void insertOrUpdateMission(Mission dto);
	public Mission queryMissionByName(String name);
	
	public void deleteMission(Mission dto);
									
}

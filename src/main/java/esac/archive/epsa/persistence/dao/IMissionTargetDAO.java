/*
 * Declares MissionTarget persistence: a blank instance, a combined insert-or-update, and delete.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.MissionTarget;

public interface IMissionTargetDAO {
	
	public MissionTarget getEmptyMissionTarget();
	
	public void insertOrUpdateMissionTarget(MissionTarget dto);
	public void deleteMissionTarget(MissionTarget dto);
									
}

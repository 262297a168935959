/*
 * Declares DataType persistence: a blank instance, insert, delete, and a single-result lookup
 * keyed by mission, dataset, release and revision together.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.DataType;

public interface IDataTypeDAO {
	
	public DataType getEmptyDataType();
	
	public void insertDataType(DataType dto);
	public DataType queryDataTypeByMissionDatasetReleaseRevision(String mission, String dataset, Integer release, Integer revision);

	public void deleteDataType(DataType dto);
									
}

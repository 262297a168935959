/*
 * Declares DataRetrievalStatus persistence: a blank instance, insert, delete, and a lookup
 * returning one status by its String name.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.DataRetrievalStatus;

public interface IDataRetrievalStatusDAO {
	
	public DataRetrievalStatus getEmptyDataRetrievalStatus();
	
	public void insertDataRetrievalStatus(DataRetrievalStatus dto);
	public DataRetrievalStatus queryDataRetrievalStatusByName(String name);
	public void deleteDataRetrievalStatus(DataRetrievalStatus dto);
									
}

/*
 * Declares DataRetrievalLog persistence: a blank instance, a lookup by Integer request id,
 * separate insert and update calls, and a single delete.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.DataRetrievalLog;

public interface IDataRetrievalLogDAO {
	
	public DataRetrievalLog getEmptyDataRetrievalLog();
	
	public DataRetrievalLog queryDataRetrievalLogByReqId(Integer reqId);
									
	public void insertDataRetrievalLog(DataRetrievalLog dto);	
	
	public void updateDataRetrievalLog(DataRetrievalLog dto);		
	
	public void deleteDataRetrievalLog(DataRetrievalLog dto);		
	
	
}

/*
 * Declares DatasetUserAccess persistence: a blank instance, a combined insert-or-update, a single
 * delete, and a delete keyed by Dataset rather than by record.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Dataset;
import esac.archive.epsa.persistence.model.DatasetUserAccess;

public interface IDatasetUserAccessDAO {
	
	public DatasetUserAccess getEmptyDatasetUserAccess();
	
	public void insertOrUpdateDatasetUserAccess(DatasetUserAccess dto);
	public void deleteDatasetUserAccess(DatasetUserAccess dto);
	
	public void deleteDatasetUserAccessByDataset(Dataset dataset);									
}

/*
 * Declares DatasetGroupAccess persistence: a blank instance, a combined insert-or-update, a single
 * delete, and a delete keyed by Dataset rather than by record.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Dataset;
import esac.archive.epsa.persistence.model.DatasetGroupAccess;

public interface IDatasetGroupAccessDAO {
	
	public DatasetGroupAccess getEmptyDatasetGroupAccess();
	
	public void insertOrUpdateDatasetGroupAccess(DatasetGroupAccess dto);
	public void deleteDatasetGroupAccess(DatasetGroupAccess dto);
	
	public void deleteDatasetGroupAccessByDataset(Dataset dataset);
									
}

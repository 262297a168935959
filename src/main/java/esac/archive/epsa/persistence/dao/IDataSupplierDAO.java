/*
 * Declares DataSupplier persistence: a blank instance, a combined insert-or-update, a single
 * delete, and a delete keyed by Dataset.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.DataSupplier;
import esac.archive.epsa.persistence.model.Dataset;

public interface IDataSupplierDAO {
	
	public DataSupplier getEmptyDataSupplier();
	
	public void insertOrUpdateDataSupplier(DataSupplier dto);
	public void deleteDataSupplier(DataSupplier dto);
	
	public void deleteDataSuppliersByDataset(Dataset dataset);
									
}

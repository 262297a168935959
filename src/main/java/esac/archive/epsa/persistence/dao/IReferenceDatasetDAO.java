/*
 * Declares ReferenceDataset persistence: a blank instance, a combined insert-or-update, a single
 * delete, and a delete keyed by Dataset rather than by record.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Dataset;
import esac.archive.epsa.persistence.model.ReferenceDataset;

public interface IReferenceDatasetDAO {
	
	public ReferenceDataset getEmptyReferenceDataset();
	
	public void insertOrUpdateReferenceDataset(ReferenceDataset dto);
	public void deleteReferenceDataset(ReferenceDataset dto);
	
	public void deleteReferenceDatasetsByDataset(Dataset dataset); 	
								
}

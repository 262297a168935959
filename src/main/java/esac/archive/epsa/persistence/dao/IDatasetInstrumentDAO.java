/*
 * Declares DatasetInstrument persistence: a blank instance, a combined insert-or-update, a single
 * delete, and a delete keyed by Dataset rather than by record.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Dataset;
import esac.archive.epsa.persistence.model.DatasetInstrument;

public interface IDatasetInstrumentDAO {
	
	public DatasetInstrument getEmptyDatasetInstrument();
	
	public void insertOrUpdateDatasetInstrument(DatasetInstrument dto);
	public void deleteDatasetInstrument(DatasetInstrument dto);
	
	public void deleteDatasetInstrumentsByDataset(Dataset dataset);									
}

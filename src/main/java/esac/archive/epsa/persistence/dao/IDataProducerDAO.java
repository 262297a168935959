/*
 * Declares DataProducer persistence: a blank instance, a combined insert-or-update, a single
 * delete, and a delete keyed by Dataset.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.DataProducer;
import esac.archive.epsa.persistence.model.Dataset;

public interface IDataProducerDAO {
	
	public DataProducer getEmptyDataProducer();
	
	public void insertOrUpdateDataProducer(DataProducer dto);
	public void deleteDataProducer(DataProducer dto);

	public void deleteDataProducersByDataset(Dataset dataset);  	
}

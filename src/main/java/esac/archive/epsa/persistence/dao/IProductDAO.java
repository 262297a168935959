/*
 * Declares Product persistence: a blank instance, a combined insert-or-update, a single delete,
 * and a delete keyed by Dataset.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Dataset;
import esac.archive.epsa.persistence.model.Product;

public interface IProductDAO {
	
	public Product getEmptyProduct();
	
	public void insertOrUpdateProduct(Product dto);
	
	public void deleteProduct(Product dto);
	
	public void deleteProductsByDataset(Dataset dataset);
	
}

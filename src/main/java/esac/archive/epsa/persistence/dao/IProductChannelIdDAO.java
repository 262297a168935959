/*
 * Declares ProductChannelId persistence: a blank instance, a combined insert-or-update, a single
 * delete, and a delete keyed by Product rather than by record.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Product;
import esac.archive.epsa.persistence.model.ProductChannelId;

public interface IProductChannelIdDAO {
	
	public ProductChannelId getEmptyProductChannelId();
	
	public void insertOrUpdateProductChannelId(ProductChannelId dto);
	
	public void deleteProductChannelId(ProductChannelId dto);
	
	public void deleteProductChannelIdsByProduct(Product product);
									
}

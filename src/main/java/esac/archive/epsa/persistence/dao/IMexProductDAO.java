/*
 * Declares MexProduct persistence: a blank instance, a combined insert-or-update, a single delete,
 * and a delete keyed by Product.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.MexProduct;
import esac.archive.epsa.persistence.model.Product;

public interface IMexProductDAO {
	
	public MexProduct getEmptyMexProduct();
	
	public void insertOrUpdateMexProduct(MexProduct dto);
	public void deleteMexProduct(MexProduct dto);
	
	public void deleteMexProductsByProduct(Product product);
									
}

/*
 * Declares GroundBasedProduct persistence: a blank instance, a combined insert-or-update, a single
 * delete, and a delete keyed by Product rather than by record.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.GroundBasedProduct;
import esac.archive.epsa.persistence.model.Product;

public interface IGroundBasedProductDAO {
	
	public GroundBasedProduct getEmptyGroundBasedProduct();
	
	public void insertOrUpdateGroundBasedProduct(GroundBasedProduct dto);
	public void deleteGroundBasedProduct(GroundBasedProduct dto);
	
	public void deleteGroundBasedProductsByProduct(Product product);

}

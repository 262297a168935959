/*
 * Declares RosettaProduct persistence: a blank instance, a combined insert-or-update, a single
 * delete, and a delete keyed by Product.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Product;
import esac.archive.epsa.persistence.model.RosettaProduct;

public interface IRosettaProductDAO {
	
	public RosettaProduct getEmptyRosettaProduct();
	
	public void insertOrUpdateRosettaProduct(RosettaProduct dto);
	
	public void deleteRosettaProduct(RosettaProduct dto);
	public void deleteRosettaProductsByProduct(Product product);

}

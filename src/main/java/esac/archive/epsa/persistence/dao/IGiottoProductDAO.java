/*
 * Declares GiottoProduct persistence: a blank instance, a combined insert-or-update, a single
 * delete, and a delete keyed by Product.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.GiottoProduct;
import esac.archive.epsa.persistence.model.Product;

public interface IGiottoProductDAO {
	
	public GiottoProduct getEmptyGiottoProduct();
	
	public void insertOrUpdateGiottoProduct(GiottoProduct dto);
	public void deleteGiottoProduct(GiottoProduct dto);
	
	public void deleteGiottoProductsByProduct(Product product);
									
}

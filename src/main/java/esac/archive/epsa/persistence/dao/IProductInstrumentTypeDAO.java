/*
 * Declares ProductInstrumentType persistence: a blank instance, a combined insert-or-update, a
 * single delete, and a delete keyed by Product rather than by individual record.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Product;
import esac.archive.epsa.persistence.model.ProductInstrumentType;

public interface IProductInstrumentTypeDAO {
	
	public ProductInstrumentType getEmptyProductInstrumentType();
	
	public void insertOrUpdateProductInstrumentType(ProductInstrumentType dto);
	
	public void deleteProductInstrumentType(ProductInstrumentType dto);
	
	public void deleteProductInstrumentTypesByProduct(Product product);
									
}

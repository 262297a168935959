/*
 * Declares ProductBrowseImage persistence: a blank instance, a combined insert-or-update, a single
 * delete, and a delete keyed by Product rather than by record.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Product;
import esac.archive.epsa.persistence.model.ProductBrowseImage;

public interface IProductBrowseImageDAO {
	
	public ProductBrowseImage getEmptyProductBrowseImage();
	
	public void insertOrUpdateProductBrowseImage(ProductBrowseImage dto);
	public void deleteProductBrowseImage(ProductBrowseImage dto);
	
	public void deleteProductBrowseImageByProduct(Product product);

}

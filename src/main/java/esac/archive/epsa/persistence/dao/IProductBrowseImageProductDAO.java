/*
 * Declares ProductBrowseImageProduct persistence: a blank instance, a combined insert-or-update,
 * and a single delete.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Product;
import esac.archive.epsa.persistence.model.ProductBrowseImage;
import esac.archive.epsa.persistence.model.ProductBrowseImageProduct;

public interface IProductBrowseImageProductDAO {
	
	public ProductBrowseImageProduct getEmptyProductBrowseImageProduct();
	
	public void insertOrUpdateProductBrowseImageProduct(ProductBrowseImageProduct dto);
	public void deleteProductBrowseImageProduct(ProductBrowseImageProduct dto);
	
	/**
	 * Bulk deletes are offered from either side: by the Product here, or by the ProductBrowseImage
	 * below, so rows can be cleared before either referenced object is removed.
	 */
	public void deleteProductBrowseImageProductsByProduct(Product product);
	public void deleteProductBrowseImageProductsByProductBrowseImage(ProductBrowseImage productBrowseImage);

}

/*
 * Saves, deletes and creates empty ProductBrowseImage entities through Spring's HibernateTemplate.
 * It also removes every browse image reachable from a Product through that product's
 * ProductBrowseImageProduct link objects. The by-product delete walks the product's link set and
 * deletes each linked image with a separate call to deleteProductBrowseImage.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IProductBrowseImageDAO;
import esac.archive.epsa.persistence.model.Product;
import esac.archive.epsa.persistence.model.ProductBrowseImage;
import esac.archive.epsa.persistence.model.ProductBrowseImageProduct;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * Implementation class to access ProductBrowseImages in the DB. Contains services to delete/insert/update
 * ProductBrowseImages from the DB<br>
 * 
 */
public class ProductBrowseImageDAOImpl extends AbstractDAOImpl implements IProductBrowseImageDAO
{
	private static Log log = LogFactory.getLog(ProductBrowseImageDAOImpl.class);

	public final Class<ProductBrowseImage> getPersistentClass()
	{
		return ProductBrowseImage.class;
	}

	/**
	 * Get an empty ProductBrowseImage.
	 * 
	 * @return ProductBrowseImage
	 */
	@Override
	public final ProductBrowseImage getEmptyProductBrowseImage()
	{
		log.debug("Into ProductBrowseImageDAOImpl.getEmptyProductBrowseImage");

		return new ProductBrowseImage();
	}

	/**
	 * Deletes a ProductBrowseImage.
	 * 
	 * @param productBrowseImage
	 */
	@Override
	public final void deleteProductBrowseImage(final ProductBrowseImage productBrowseImage)
	{
		log.debug("Into ProductBrowseImage.deleteProductBrowseImage");

		this.getHibernateTemplate().delete(productBrowseImage);
	}

	/**
	 * Insert a ProductBrowseImage if it does not exists, update it if exists.
	 * 
	 * @param productBrowseImage
	 */
	@Override
	public final void insertOrUpdateProductBrowseImage(final ProductBrowseImage productBrowseImage)
	{
		log.debug("Into ProductBrowseImageDAOImpl.insertOrUpdateProductBrowseImage");

		// Passing the entity name makes Hibernate pick the mapping by that name rather than by the
		// object's runtime class. saveOrUpdate inserts or updates depending on whether the object
		// already has a persistent identity.
		this.getHibernateTemplate().saveOrUpdate(ProductBrowseImage.class.getName(), productBrowseImage);
	}

	@Override
	public final void deleteProductBrowseImageByProduct(final Product product)
	{
		log.debug("Into ProductBrowseImageDAOImpl.deleteProductBrowseImageByProduct");

		// A null product or a null link set makes this a no-op, and null elements in the set are
		// skipped. Only the images are passed to delete; this method does not call delete on the
		// link objects themselves.
		if (product != null)
		{
			Set<ProductBrowseImageProduct> productBrowseImageProducts = product
							.getProductBrowseImageProducts();
			if (productBrowseImageProducts != null)
			{
				for (ProductBrowseImageProduct productBrowseImageProduct : productBrowseImageProducts)
				{
					if (productBrowseImageProduct != null)
					{
						this.deleteProductBrowseImage(productBrowseImageProduct
										.getProductBrowseImage());
					}
				}
			}
		}
	}
}

/*
 * Manages the ProductBrowseImageProduct link entities that join a Product to a ProductBrowseImage:
 * creating empty ones, saving or updating, deleting, and bulk-deleting all links of one product or
 * of one browse image. Both bulk methods read the link set held by the owning object and delete
 * its elements one call at a time through deleteProductBrowseImageProduct. They therefore act only
 * on what that set holds when called.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IProductBrowseImageProductDAO;
import esac.archive.epsa.persistence.model.Product;
import esac.archive.epsa.persistence.model.ProductBrowseImage;
import esac.archive.epsa.persistence.model.ProductBrowseImageProduct;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * Implementation class to access ProductBrowseImageProducts in the DB. Contains services to delete/insert/update
 * ProductBrowseImageProducts from the DB<br>
 * 
 */
public class ProductBrowseImageProductDAOImpl extends AbstractDAOImpl implements
		IProductBrowseImageProductDAO
{
	private static Log log = LogFactory.getLog(ProductBrowseImageProductDAOImpl.class);

	public final Class<ProductBrowseImageProduct> getPersistentClass()
	{
		return ProductBrowseImageProduct.class;
	}

	/**
	 * Get an empty ProductBrowseImageProduct.
	 * 
	 * @return ProductBrowseImageProduct
	 */
	@Override
	public final ProductBrowseImageProduct getEmptyProductBrowseImageProduct()
	{
		log.debug("Into ProductBrowseImageProductDAOImpl.getEmptyProductBrowseImageProduct");

		return new ProductBrowseImageProduct();
	}

	/**
	 * Deletes a ProductBrowseImageProduct.
	 * 
	 * @param productBrowseImageProduct
	 */
	@Override
	public final void deleteProductBrowseImageProduct(
			final ProductBrowseImageProduct productBrowseImageProduct)
	{
		log.debug("Into ProductBrowseImageProduct.deleteProductBrowseImageProduct");

		this.getHibernateTemplate().delete(productBrowseImageProduct);
	}

	/**
	 * Insert a ProductBrowseImageProduct if it does not exists, update it if exists.
	 * 
	 * @param productBrowseImageProduct
	 */
	@Override
	public final void insertOrUpdateProductBrowseImageProduct(
			final ProductBrowseImageProduct productBrowseImageProduct)
	{
		log.debug("Into ProductBrowseImageProductDAOImpl.insertOrUpdateProductBrowseImageProduct");

		// The explicit entity name selects the mapping by name. Whether this becomes an insert or
		// an update depends on whether the link already has a persistent identity.
		this.getHibernateTemplate().saveOrUpdate(ProductBrowseImageProduct.class.getName(),
				productBrowseImageProduct);
	}

	@Override
	public final void deleteProductBrowseImageProductsByProduct(final Product product)
	{
		log.debug("Into ProductBrowseImageProductDAOImpl.deleteProductBrowseImageProductsByProduct");

		// A null product or a null set makes this a no-op. Unlike the by-product delete in
		// ProductBrowseImageDAOImpl, elements are passed on without a null check.
		if (product != null)
		{
			Set<ProductBrowseImageProduct> productBrowseImageProducts = product
					.getProductBrowseImageProducts();
			if (productBrowseImageProducts != null)
			{
				// Hibernate's delete does not remove the element from the product's set, so
				// iterating while deleting is not disturbed. The set still lists the deleted links
				// afterwards.
				for (ProductBrowseImageProduct productBrowseImageProduct : productBrowseImageProducts)
				{
					this.deleteProductBrowseImageProduct(productBrowseImageProduct);
				}
			}
		}
	}

	@Override
	public final void deleteProductBrowseImageProductsByProductBrowseImage(
			final ProductBrowseImage productBrowseImage)
	{
		log.debug("Into ProductBrowseImageProductDAOImpl.deleteProductBrowseImageProductsByProductBrowseImage");

		// The same walk from the image side: an image linked to two products yields two deletes,
		// one per link. The products themselves are left alone.
		if (productBrowseImage != null)
		{
			Set<ProductBrowseImageProduct> productBrowseImageProducts = productBrowseImage
					.getProductBrowseImageProducts();
			if (productBrowseImageProducts != null)
			{
				for (ProductBrowseImageProduct productBrowseImageProduct : productBrowseImageProducts)
				{
					this.deleteProductBrowseImageProduct(productBrowseImageProduct);
				}
			}
		}
	}
}

package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IMexProductDAO;
import esac.archive.epsa.persistence.model.MexProduct;
import esac.archive.epsa.persistence.model.Product;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * Implementation class to access MexProducts in the DB. Contains services to delete/insert/update MexProducts
 * from the DB<br>
 * 
 */
public class MexProductDAOImpl extends AbstractDAOImpl implements IMexProductDAO
{
	/**
	 * One logger shared by every instance of this DAO.
	 */
	private static Log log = LogFactory.getLog(MexProductDAOImpl.class);

	/**
	 * Entity class handled by this DAO.
	 */
	public final Class<MexProduct> getPersistentClass()
	{
		return MexProduct.class;
	}

	/**
	 * Get an empty MexProduct.
	 * 
	 * @return MexProduct
	 */
	@Override
	public final MexProduct getEmptyMexProduct()
	{
		log.debug("Into MexProductDAOImpl.getEmptyMexProduct");

		return new MexProduct();
	}

	/**
	 * Deletes a MexProduct.
	 * 
	 * @param mexProduct
	 */
	@Override
	public final void deleteMexProduct(final MexProduct mexProduct)
	{
		log.debug("Into MexProduct.deleteMexProduct");

		this.getHibernateTemplate().delete(mexProduct);
	}

	/**
	 * Insert a MexProduct if it does not exists, update it if exists.
	 * 
	 * @param mexProduct
	 */
	@Override
	public final void insertOrUpdateMexProduct(final MexProduct mexProduct)
	{
		log.debug("Into MexProductDAOImpl.insertOrUpdateMexProduct");

		// Inserts or updates depending on whether the identifier marks the object unsaved; the
		// entity name is the class's fully qualified name.
		this.getHibernateTemplate().saveOrUpdate(MexProduct.class.getName(), mexProduct);
	}

	/**
	 * Deletes every MexProduct in the product's MexProducts set. A null product or a null set does
	 * nothing, and an empty set deletes nothing.
	 */
	@Override
	public final void deleteMexProductsByProduct(final Product product)
	{
		log.debug("Into MexProductDAOImpl.deleteMexProductsByProduct");

		if (product != null)
		{
			Set<MexProduct> mexProducts = product.getMexProducts();
			if (mexProducts != null)
			{
				for (MexProduct mexProduct : mexProducts)
				{
					// Each entry is deleted by its own call, so each one is logged and removed
					// separately.
					this.deleteMexProduct(mexProduct);
				}
			}
		}
	}
}

/*
 * Data-access object for GroundBasedProduct rows. It supplies blank instances and saves, updates
 * or deletes single rows. It can also delete every ground-based product linked to a Product: it
 * reads the product's collection and calls the single-row delete for each element.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IGroundBasedProductDAO;
import esac.archive.epsa.persistence.model.GroundBasedProduct;
import esac.archive.epsa.persistence.model.Product;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GroundBasedProductDAOImpl extends AbstractDAOImpl implements IGroundBasedProductDAO {

	private static Log log = LogFactory.getLog(GroundBasedProductDAOImpl.class);

	public final Class<GroundBasedProduct> getPersistentClass() {

		return GroundBasedProduct.class;
	}

	@Override
	public final GroundBasedProduct getEmptyGroundBasedProduct() {
		log.debug("Into GroundBasedProductDAOImpl.getEmptyGroundBasedProduct");
		return new GroundBasedProduct();
	}

	@Override
	public final void deleteGroundBasedProduct(GroundBasedProduct groundBasedProduct) {
		log.debug("Into GroundBasedProduct.deleteGroundBasedProduct");
		getHibernateTemplate().delete(groundBasedProduct);
	}

	@Override
	public final void insertOrUpdateGroundBasedProduct(GroundBasedProduct groundBasedProduct) {
		log.debug("Into GroundBasedProductDAOImpl.insertOrUpdateGroundBasedProduct");
		// saveOrUpdate is given the GroundBasedProduct entity name, so both new and stored
		// instances can be passed. New ones are inserted and known ones are updated.
		getHibernateTemplate().saveOrUpdate(GroundBasedProduct.class.getName(),
				groundBasedProduct);
	}

	@Override
	public final void deleteGroundBasedProductsByProduct(Product product) {
		log.debug("Into GroundBasedProductDAOImpl.deleteGroundBasedProductsByProduct");
		Set<GroundBasedProduct> groundBasedProducts = null;
		// Both a null product and a null collection end the call with no deletes. An empty set
		// also deletes nothing, and each present member costs one delete call.
		if (product != null) {
			groundBasedProducts = product.getGroundBasedProducts();
			if (groundBasedProducts != null) {
				for (GroundBasedProduct groundBasedProduct : groundBasedProducts) {
					deleteGroundBasedProduct(groundBasedProduct);
				}
			}
		}

	}

}

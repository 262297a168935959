/*
 * Data-access object for GiottoProduct rows. It hands out blank instances and saves, updates or
 * deletes single rows. It also removes all Giotto products of a given Product by walking that
 * product's collection.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IGiottoProductDAO;
import esac.archive.epsa.persistence.model.GiottoProduct;
import esac.archive.epsa.persistence.model.Product;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GiottoProductDAOImpl extends AbstractDAOImpl implements IGiottoProductDAO {

	private static Log log = LogFactory.getLog(GiottoProductDAOImpl.class);

	public final Class<GiottoProduct> getPersistentClass() {

		return GiottoProduct.class;
	}

	@Override
	public final GiottoProduct getEmptyGiottoProduct() {
		log.debug("Into GiottoProductDAOImpl.getEmptyGiottoProduct");
		return new GiottoProduct();
	}

	@Override
	public final void deleteGiottoProduct(GiottoProduct giottoProduct) {
		log.debug("Into GiottoProduct.deleteGiottoProduct");
		getHibernateTemplate().delete(giottoProduct);
	}

	@Override
	public final void insertOrUpdateGiottoProduct(GiottoProduct giottoProduct) {
		log.debug("Into GiottoProductDAOImpl.insertOrUpdateGiottoProduct");
		// Naming the entity lets HibernateTemplate pick the mapping by name. New instances are
		// inserted and stored ones are updated.
		getHibernateTemplate().saveOrUpdate(GiottoProduct.class.getName(),
				giottoProduct);
	}

	@Override
	public final void deleteGiottoProductsByProduct(Product product) {
		log.debug("Into GiottoProductDAOImpl.deleteGiottoProductsByProduct");
		Set<GiottoProduct> giottoProducts = null;
		// A null product or a null collection deletes nothing. Otherwise each member goes through
		// deleteGiottoProduct, one template delete per member, in the set's iteration order.
		if (product != null) {
			giottoProducts = product.getGiottoProducts();
			if (giottoProducts != null) {
				for (GiottoProduct giottoProduct : giottoProducts) {
					deleteGiottoProduct(giottoProduct);
				}
			}
		}

	}

}

/*
 * Data access for ProductChannelId records, built on the Hibernate template that AbstractDAOImpl
 * supplies. It hands out blank instances and saves or deletes single records. It can also delete
 * every channel id in a product's set, by running each one through the single-record delete.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IProductChannelIdDAO;
import esac.archive.epsa.persistence.model.Product;
import esac.archive.epsa.persistence.model.ProductChannelId;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProductChannelIdDAOImpl extends AbstractDAOImpl implements
		IProductChannelIdDAO {
	
	/**
	 * Static, so every instance shares it; it is used only for debug messages on entry to each
	 * method.
	 */
	private static Log log = LogFactory.getLog(ProductChannelIdDAOImpl.class);

	public final Class<ProductChannelId> getPersistentClass() {
		return ProductChannelId.class;
	}

	@Override
	public final ProductChannelId getEmptyProductChannelId() {
		log.debug("Into ProductChannelIdDAOImpl.getEmptyProductChannelId");
		return new ProductChannelId();
	}

	@Override
	public final void deleteProductChannelId(
			ProductChannelId productChannelId) {
		log.debug("Into ProductChannelId.deleteProductChannelId");
		getHibernateTemplate().delete(productChannelId);
	}

	@Override
	public final void insertOrUpdateProductChannelId(
			ProductChannelId productChannelId) {
		log.debug("Into ProductChannelIdDAOImpl.insertOrUpdateProductChannelId");
		// The class name is passed as the entity name, so the mapping is picked by that name
		// rather than by the object's runtime class.
		getHibernateTemplate().saveOrUpdate(ProductChannelId.class.getName(), productChannelId);
	}

	@Override
	public final void deleteProductChannelIdsByProduct(
			Product product) {
		log.debug("Into ProductChannelIdDAOImpl.deleteProductChannelIdsByProduct");
		
		// A null product, or a product whose set is null, returns without deleting anything; an
		// empty set loops zero times. A product holding three channel ids leads to three delete
		// calls.
		if(product == null){
			return;
		}
		
		Set<ProductChannelId> productChannelIds = product.getProductChannelIds();
		if(productChannelIds == null){
			return;
		}
		
		for(ProductChannelId productChannelId: productChannelIds){
			deleteProductChannelId(productChannelId);
		}
		
	}
}

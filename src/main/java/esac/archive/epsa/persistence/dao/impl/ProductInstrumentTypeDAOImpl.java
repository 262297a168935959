/*
 * Data access for ProductInstrumentType records through the inherited Hibernate template. Besides
 * blank instances and single save or delete calls, it deletes every instrument type in a product's
 * set. It does this by calling the single-record delete once per element, which is how
 * ProductDAOImpl clears these records before it deletes a product.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IProductInstrumentTypeDAO;
import esac.archive.epsa.persistence.model.Product;
import esac.archive.epsa.persistence.model.ProductInstrumentType;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProductInstrumentTypeDAOImpl extends AbstractDAOImpl implements
		IProductInstrumentTypeDAO {
	
	/**
	 * Static and shared by all instances; it writes only debug messages on entry to methods.
	 */
	private static Log log = LogFactory.getLog(ProductInstrumentTypeDAOImpl.class);

	public final Class<ProductInstrumentType> getPersistentClass() {
		return ProductInstrumentType.class;
	}

	@Override
	public final ProductInstrumentType getEmptyProductInstrumentType() {
		log.debug("Into ProductInstrumentTypeDAOImpl.getEmptyProductInstrumentType");
		return new ProductInstrumentType();
	}

	@Override
	public final void deleteProductInstrumentType(
			ProductInstrumentType productInstrumentType) {
		log.debug("Into ProductInstrumentType.deleteProductInstrumentType");
		getHibernateTemplate().delete(productInstrumentType);
	}

	@Override
	public final void insertOrUpdateProductInstrumentType(
			ProductInstrumentType productInstrumentType) {
		log.debug("Into ProductInstrumentTypeDAOImpl.insertOrUpdateProductInstrumentType");
		// The class name is given as the entity name, so the ProductInstrumentType mapping is
		// chosen by name.
		getHibernateTemplate().saveOrUpdate(ProductInstrumentType.class.getName(), productInstrumentType);
	}

	@Override
	public final void deleteProductInstrumentTypesByProduct(
			Product product) {
		log.debug("Into ProductInstrumentTypeDAOImpl.deleteProductInstrumentTypesByProduct");
		// Null product or null set means nothing to do, so the method returns quietly; for a set
		// of two types, two deletes are issued in the set's iteration order.
		if(product == null){
			return;
		}
		
		Set<ProductInstrumentType> productInstrumentTypes = product.getProductInstrumentTypes();		
		if(productInstrumentTypes == null){
			return;
		}
		
		for(ProductInstrumentType productInstrumentType: productInstrumentTypes){
			deleteProductInstrumentType(productInstrumentType);
		}
	}
}

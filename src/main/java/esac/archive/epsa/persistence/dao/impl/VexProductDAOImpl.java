/*
 * Creates, saves and deletes VexProduct entities through the Hibernate template inherited from
 * AbstractDAOImpl. It can also clear every VexProduct held in a Product's set by deleting each one
 * through deleteVexProduct.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IVexProductDAO;
import esac.archive.epsa.persistence.model.Product;
import esac.archive.epsa.persistence.model.VexProduct;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VexProductDAOImpl extends AbstractDAOImpl implements IVexProductDAO {

	// DEFINE THE AUXILIARY LOG
	private static Log log = LogFactory.getLog( VexProductDAOImpl.class );

	public final Class<VexProduct> getPersistentClass() {
		return VexProduct.class;
	}

	/**
	 * Returns a new, unsaved VexProduct; it reaches the database only through
	 * insertOrUpdateVexProduct.
	 */
	@Override
	public final VexProduct getEmptyVexProduct() {

		log.debug( "Into VexProductDAOImpl.getEmptyVexProduct" );

		// CREATE AN EMPTY VEX PRODUCT 
		VexProduct vexProduct = new VexProduct();

		return vexProduct;
	}

	@Override
	public final void deleteVexProduct( VexProduct vexProduct ) {

		log.debug( "Into VexProduct.deleteVexProduct" );		

		// DELETE THE VEX PRODUCT IN THE DB
		this.getHibernateTemplate().delete( vexProduct );
	}

	/**
	 * saveOrUpdate, with the class name as the entity name, inserts a transient VexProduct or
	 * updates a detached one.
	 */
	@Override
	public final void insertOrUpdateVexProduct( VexProduct vexProduct ) {

		log.debug( "Into VexProductDAOImpl.insertOrUpdateVexProduct" );

		// SAVE OR UPDATES A VEX PRODUCT 
		this.getHibernateTemplate().saveOrUpdate( VexProduct.class.getName(), vexProduct );
	}
	
	/**
	 * A null product or a null product set does nothing; otherwise each VexProduct is deleted
	 * separately.
	 */
	@Override
	public final void deleteVexProductsByProduct( Product product ) {

		log.debug( "Into VexProductDAOImpl.deleteVexProductsByProduct" );		

		if ( product!=null ) {
			Set<VexProduct> vexProducts = product.getVexProducts();
			if ( vexProducts!=null ) {
				for ( VexProduct vexProduct : vexProducts) {
					// DELETE THE VEX PRODUCT IN THE DB
					this.deleteVexProduct( vexProduct );
				}
			}
		}
	}
	
}

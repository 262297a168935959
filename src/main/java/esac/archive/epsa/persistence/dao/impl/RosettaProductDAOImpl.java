/*
 * Creates, saves and deletes RosettaProduct entities through the Hibernate template inherited from
 * AbstractDAOImpl. It can also remove every RosettaProduct held in a Product's set by deleting
 * them one at a time.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IRosettaProductDAO;
import esac.archive.epsa.persistence.model.Product;
import esac.archive.epsa.persistence.model.RosettaProduct;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RosettaProductDAOImpl extends AbstractDAOImpl implements IRosettaProductDAO {

	// DEFINE THE AUXILIARY LOG
	private static Log log = LogFactory.getLog( RosettaProductDAOImpl.class );

	public final Class<RosettaProduct> getPersistentClass() {
		return RosettaProduct.class;
	}

	/**
	 * Returns a new, unsaved RosettaProduct; it is persisted only through
	 * insertOrUpdateRosettaProduct.
	 */
	@Override
	public final RosettaProduct getEmptyRosettaProduct() {

		log.debug( "Into RosettaProductDAOImpl.getEmptyRosettaProduct" );

		// CREATE AN EMPTY ROSETTA PRODUCT 
		RosettaProduct rosettaProduct = new RosettaProduct();

		return rosettaProduct;
	}

	@Override
	public final void deleteRosettaProduct( RosettaProduct rosettaProduct ) {

		log.debug( "Into RosettaProduct.deleteRosettaProduct" );		

		// DELETE THE ROSETTA PRODUCT IN THE DB
		this.getHibernateTemplate().delete( rosettaProduct );
	}

	/**
	 * The explicit entity name is the class name; saveOrUpdate inserts a transient instance and
	 * updates a detached one.
	 */
	@Override
	public final void insertOrUpdateRosettaProduct( RosettaProduct rosettaProduct ) {

		log.debug( "Into RosettaProductDAOImpl.insertOrUpdateRosettaProduct" );

		// SAVE OR UPDATES A ROSETTA PRODUCT 
		this.getHibernateTemplate().saveOrUpdate( RosettaProduct.class.getName(), rosettaProduct );
	}

	/**
	 * A null product or a null set is a no-op. Otherwise each element is deleted individually
	 * through deleteRosettaProduct.
	 */
	@Override
	public final void deleteRosettaProductsByProduct( Product product ) {

		log.debug( "Into RosettaProductDAOImpl.deleteRosettaProductsByProduct" );
		
		if ( product!=null ) {
			Set<RosettaProduct> rosettaProducts = product.getRosettaProducts();
			if ( rosettaProducts!=null ) {
				for ( RosettaProduct rosettaProduct : rosettaProducts) {
					// DELETE THE ROSETTA PRODUCT IN THE DB
					this.deleteRosettaProduct( rosettaProduct );
				}
			}
		}
	}
}

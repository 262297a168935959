/*
 * Data access for ProductPointer records, which can be reached from two owners: a Product and a
 * RepositoryFile. Each owner has its own bulk delete. The bulk delete reads that owner's pointer
 * set and runs every element through the single-record delete. Blank instances and single-record
 * save or delete are offered as well.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IProductPointerDAO;
import esac.archive.epsa.persistence.model.Product;
import esac.archive.epsa.persistence.model.ProductPointer;
import esac.archive.epsa.persistence.model.RepositoryFile;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProductPointerDAOImpl extends AbstractDAOImpl implements
		IProductPointerDAO {
	
	private static Log log = LogFactory.getLog(ProductPointerDAOImpl.class);

	public final Class<ProductPointer> getPersistentClass() {
		return ProductPointer.class;
	}

	@Override
	public final ProductPointer getEmptyProductPointer() {
		log.debug("Into ProductPointerDAOImpl.getEmptyProductPointer");
		return new ProductPointer();
	}

	@Override
	public final void deleteProductPointer(ProductPointer productPointer) {
		log.debug("Into ProductPointer.deleteProductPointer");
		getHibernateTemplate().delete(productPointer);
	}

	@Override
	public final void insertOrUpdateProductPointer(
			ProductPointer productPointer) {
		log.debug("Into ProductPointerDAOImpl.insertOrUpdateProductPointer");
		// The entity name given is the class name, so the save-or-update uses the ProductPointer
		// mapping.
		getHibernateTemplate().saveOrUpdate(ProductPointer.class.getName(), productPointer);		
	}

	@Override
	public final void deleteProductPointersByProduct(
			Product product) {
		log.debug("Into ProductPointerDAOImpl.deleteProductPointersByProduct");
		
		// A null product or a null pointer set is a quiet no-op; ProductDAOImpl calls this first
		// in its per-product cascade.
		if(product == null){
			return;
		}
		
		Set<ProductPointer> productPointers = product.getProductPointers();
		if(productPointers == null){
			return;
		}
		
		for(ProductPointer productPointer: productPointers){
			deleteProductPointer(productPointer);
		}
	}

	@Override
	public final void deleteProductPointersByRepositoryFile(
			RepositoryFile repositoryFile) {
		log.debug("Into ProductPointerDAOImpl.deleteProductPointersByRepositoryFile");
		
		// Same pattern as the product variant but reads the file's own pointer set; a null file or
		// null set returns with nothing deleted.
		if(repositoryFile == null){
			return;
		}
		
		Set<ProductPointer> productPointers = repositoryFile.getProductPointers();
		if(productPointers == null){
			return;
		}
		
		for(ProductPointer productPointer: productPointers){
			deleteProductPointer(productPointer);
		}		
	}
}

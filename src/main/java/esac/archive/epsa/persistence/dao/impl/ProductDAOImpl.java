/*
 * Data access for Product records, including a cascade that removes all of a dataset's products.
 * For each product in the dataset, the DAOServiceManager singleton supplies eleven other DAOs, and
 * each one deletes its own kind of record tied to that product. Only after those calls does the
 * product itself get deleted, through this DAO's template. Single products can also be created
 * blank, saved or deleted directly.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.DAOServiceManager;
import esac.archive.epsa.persistence.dao.IProductDAO;
import esac.archive.epsa.persistence.model.Dataset;
import esac.archive.epsa.persistence.model.Product;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProductDAOImpl extends AbstractDAOImpl implements IProductDAO {

	private static Log log = LogFactory.getLog(ProductDAOImpl.class);

	public final Class<Product> getPersistentClass() {
		return Product.class;
	}

	@Override
	public final Product getEmptyProduct() {
		log.debug("Into ProductDAOImpl.getEmptyProduct");
		return new Product();
	}

	@Override
	public final void deleteProduct(Product product) {
		log.debug("Into Product.deleteProduct");
		getHibernateTemplate().delete(product);
	}

	@Override
	public final void insertOrUpdateProduct(Product product) {
		log.debug("Into ProductDAOImpl.insertOrUpdateProduct");
		// Passing the class name selects the Product mapping by entity name for the
		// save-or-update.
		getHibernateTemplate().saveOrUpdate(Product.class.getName(), product);
	}

	@Override
	public final void deleteProductsByDataset(Dataset dataset) {

		log.debug("Into ProductDAOImpl.deleteProductsByDataset");
		
		// A null dataset, or a null product set, ends the call with nothing deleted.
		if (dataset == null) {
			return;
		}
		Set<Product> products = dataset.getProducts();
		if(products == null){
			return;
		}
		// The order inside the loop matters: every set of records tied to the product is cleared
		// first, and deleteProduct comes last, so the product goes only after the records linked
		// to it. A new kind of product-linked record would need its own call placed above
		// deleteProduct for the same reason.
		for (Product product : products) {

			// Pointers can also belong to a RepositoryFile; this call deletes only those held in
			// the product's own set.
			DAOServiceManager.getInstance().getProductPointerDAO()
					.deleteProductPointersByProduct(product);

			DAOServiceManager.getInstance().getGiottoProductDAO()
					.deleteGiottoProductsByProduct(product);

			DAOServiceManager.getInstance().getGroundBasedProductDAO()
					.deleteGroundBasedProductsByProduct(product);
			
			DAOServiceManager.getInstance().getMexProductDAO()
					.deleteMexProductsByProduct(product);

			DAOServiceManager.getInstance().getProductBrowseImageDAO()
					.deleteProductBrowseImageByProduct(product);

			DAOServiceManager.getInstance().getProductBrowseImageProductDAO()
					.deleteProductBrowseImageProductsByProduct(product);

			DAOServiceManager.getInstance().getProductChannelIdDAO()
					.deleteProductChannelIdsByProduct(product);

			DAOServiceManager.getInstance().getProductInstrumentTypeDAO()
					.deleteProductInstrumentTypesByProduct(product);

			DAOServiceManager.getInstance().getRepositoryFileDAO()
					.deleteRepositoryFilesByProduct(product);

			DAOServiceManager.getInstance().getRosettaProductDAO()
					.deleteRosettaProductsByProduct(product);

			DAOServiceManager.getInstance().getVexProductDAO()
					.deleteVexProductsByProduct(product);
			
			// Runs once per product, after all eleven dependent deletes for that product have been
			// issued.
			deleteProduct(product);
		}
	}
}

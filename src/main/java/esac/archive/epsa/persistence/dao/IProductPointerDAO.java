/*
 * Declares ProductPointer persistence: a blank instance, a combined insert-or-update, and a single
 * delete.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Product;
import esac.archive.epsa.persistence.model.ProductPointer;
import esac.archive.epsa.persistence.model.RepositoryFile;

public interface IProductPointerDAO {
	
	public ProductPointer getEmptyProductPointer();
	
	public void insertOrUpdateProductPointer(ProductPointer dto);
	
	public void deleteProductPointer(ProductPointer dto);
	
	/**
	 * Rows can be deleted through either referenced object, the Product here or the RepositoryFile
	 * below.
	 */
	public void deleteProductPointersByProduct(Product product);
	
	public void deleteProductPointersByRepositoryFile(RepositoryFile repositoryFile);
}

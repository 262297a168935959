/*
 * Declares VexProduct persistence: create an unsaved instance, save or update, delete one, or
 * delete all those belonging to a given Product.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Product;
import esac.archive.epsa.persistence.model.VexProduct;

public interface IVexProductDAO {

    public VexProduct getEmptyVexProduct();
    public void insertOrUpdateVexProduct(VexProduct vexProduct);
    public void deleteVexProduct(VexProduct vexProduct);
    public void deleteVexProductsByProduct(Product product);
    
}

/*
 * Manages DataSupplier entities through the inherited Hibernate template, covering creation of
 * unsaved instances, save-or-update and single deletes. deleteDataSuppliersByDataset walks the
 * suppliers referenced by a Dataset and removes each one via deleteDataSupplier. A dataset's
 * suppliers are thus removed one row at a time.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IDataSupplierDAO;
import esac.archive.epsa.persistence.model.DataSupplier;
import esac.archive.epsa.persistence.model.Dataset;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DataSupplierDAOImpl extends AbstractDAOImpl implements IDataSupplierDAO {

  private static Log log = LogFactory.getLog(DataSupplierDAOImpl.class);

  public final Class<DataSupplier> getPersistentClass() {
    return DataSupplier.class;
  }

  public final DataSupplier getEmptyDataSupplier() {
    log.debug("Into DataSupplierDAOImpl.getEmptyDataSupplier");
    return new DataSupplier();
  }

  public final void deleteDataSupplier(final DataSupplier dataSupplier) {
    log.debug("Into DataSupplier.deleteDataSupplier");
    this.getHibernateTemplate().delete(dataSupplier);
  }

  public final void insertOrUpdateDataSupplier(final DataSupplier dataSupplier) {
    log.debug("Into DataSupplierDAOImpl.insertOrUpdateDataSupplier");
    // saveOrUpdate inserts a transient supplier and updates a detached one, so callers need not
    // know whether the object was already stored.
    this.getHibernateTemplate().saveOrUpdate(DataSupplier.class.getName(), dataSupplier);
  }

  public final void deleteDataSuppliersByDataset(final Dataset dataset) {
    log.debug("Into DataSupplierDAOImpl.deleteDataSuppliersByDataset");
    // A null dataset, or a null supplier set, makes this a no-op. The set on the dataset is not
    // emptied; only the stored rows are deleted.
    if (dataset != null) {
      Set<DataSupplier> dataSuppliers = dataset.getDataSuppliers();

      if (dataSuppliers != null) {
        for (DataSupplier dataSupplier : dataSuppliers) {
          this.deleteDataSupplier(dataSupplier);
        }
      }
    }
  }

}

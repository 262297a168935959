/*
 * Manages DatasetGroupAccess entries through the inherited Hibernate template, covering creation
 * of unsaved instances, save-or-update and single deletes. deleteDatasetGroupAccessByDataset reads
 * the access entries attached to a Dataset and deletes each one via deleteDatasetGroupAccess.
 * Removing a dataset's group access therefore takes one delete per entry.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IDatasetGroupAccessDAO;
import esac.archive.epsa.persistence.model.Dataset;
import esac.archive.epsa.persistence.model.DatasetGroupAccess;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DatasetGroupAccessDAOImpl extends AbstractDAOImpl implements IDatasetGroupAccessDAO {

  private static Log log = LogFactory.getLog(DatasetGroupAccessDAOImpl.class);

  public final Class<DatasetGroupAccess> getPersistentClass() {
    return DatasetGroupAccess.class;
  }

  public final DatasetGroupAccess getEmptyDatasetGroupAccess() {
    log.debug("Into DatasetGroupAccessDAOImpl.getEmptyDatasetGroupAccess");
    return new DatasetGroupAccess();
  }

  public final void deleteDatasetGroupAccess(final DatasetGroupAccess datasetGroupAccess) {
    log.debug("Into DatasetGroupAccessDAOImpl.deleteDatasetGroupAccess");
    this.getHibernateTemplate().delete(datasetGroupAccess);
  }

  public final void insertOrUpdateDatasetGroupAccess(final DatasetGroupAccess datasetGroupAccess) {
    log.debug("Into DatasetGroupAccessDAOImpl.insertOrUpdateDatasetGroupAccess");
    // saveOrUpdate inserts a new access entry or updates a detached one, and the class-name entity
    // name selects the mapping used for the write.
    this.getHibernateTemplate().saveOrUpdate(DatasetGroupAccess.class.getName(), datasetGroupAccess);
  }

  public final void deleteDatasetGroupAccessByDataset(final Dataset dataset) {
    log.debug("Into DatasetGroupAccessDAOImpl.deleteDatasetGroupAccessByDataset");
    // A null dataset or a null access set is silently ignored. The dataset keeps its in-memory
    // set; only the stored entries are removed.
    if (dataset != null) {
      Set<DatasetGroupAccess> datasetGroupAccesses = dataset.getDatasetGroupAccesses();

      if (datasetGroupAccesses != null) {
        for (DatasetGroupAccess datasetGroupAccess : datasetGroupAccesses) {
          this.deleteDatasetGroupAccess(datasetGroupAccess);
        }
      }
    }
  }

}

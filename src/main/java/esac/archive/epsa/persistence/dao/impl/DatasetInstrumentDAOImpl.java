/*
 * Manages DatasetInstrument links through the inherited Hibernate template, covering creation of
 * unsaved instances, save-or-update and single deletes. deleteDatasetInstrumentsByDataset takes
 * the instruments referenced by a Dataset and removes each one through deleteDatasetInstrument. A
 * dataset's instrument links are therefore deleted row by row.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IDatasetInstrumentDAO;
import esac.archive.epsa.persistence.model.Dataset;
import esac.archive.epsa.persistence.model.DatasetInstrument;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DatasetInstrumentDAOImpl extends AbstractDAOImpl implements IDatasetInstrumentDAO {

  private static Log log = LogFactory.getLog(DatasetInstrumentDAOImpl.class);

  public final Class<DatasetInstrument> getPersistentClass() {
    return DatasetInstrument.class;
  }

  public final DatasetInstrument getEmptyDatasetInstrument() {
    log.debug("Into DatasetInstrumentDAOImpl.getEmptyDatasetInstrument");
    return new DatasetInstrument();
  }

  public final void deleteDatasetInstrument(final DatasetInstrument datasetInstrument) {
    log.debug("Into DatasetInstrument.deleteDatasetInstrument");
    this.getHibernateTemplate().delete(datasetInstrument);
  }

  public final void insertOrUpdateDatasetInstrument(final DatasetInstrument datasetInstrument) {
    log.debug("Into DatasetInstrumentDAOImpl.insertOrUpdateDatasetInstrument");
    // One call covers both cases: a transient link is inserted, and a detached one that is already
    // stored is updated.
    this.getHibernateTemplate().saveOrUpdate(DatasetInstrument.class.getName(), datasetInstrument);
  }

  public final void deleteDatasetInstrumentsByDataset(final Dataset dataset) {
    log.debug("Into DatasetInstrumentDAOImpl.deleteDatasetInstrumentsByDataset");
    // Nothing happens for a null dataset or a null instrument set. The set held by the dataset is
    // not cleared by this method.
    if (dataset != null) {
      Set<DatasetInstrument> datasetInstruments = dataset.getDatasetInstruments();

      if (datasetInstruments != null) {
        for (DatasetInstrument datasetInstrument : datasetInstruments) {
          this.deleteDatasetInstrument(datasetInstrument);
        }
      }
    }
  }
}

/*
 * Manages DataProducer entities through the inherited Hibernate template, covering creation of
 * unsaved instances, save-or-update and single deletes. deleteDataProducersByDataset walks the
 * producers held by a Dataset and removes each one through deleteDataProducer. Clearing a
 * dataset's producers therefore issues one delete per element rather than a bulk statement.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IDataProducerDAO;
import esac.archive.epsa.persistence.model.DataProducer;
import esac.archive.epsa.persistence.model.Dataset;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DataProducerDAOImpl extends AbstractDAOImpl implements IDataProducerDAO {

  private static Log log = LogFactory.getLog(DataProducerDAOImpl.class);

  public final Class<DataProducer> getPersistentClass() {
    return DataProducer.class;
  }

  public final DataProducer getEmptyDataProducer() {
    log.debug("Into DataProducerDAOImpl.getEmptyDataProducer");
    return new DataProducer();
  }

  public final void deleteDataProducer(final DataProducer dataProducer) {
    log.debug("Into DataProducer.deleteDataProducer");
    this.getHibernateTemplate().delete(dataProducer);
  }

  public final void insertOrUpdateDataProducer(final DataProducer dataProducer) {
    log.debug("Into DataProducerDAOImpl.insertOrUpdateDataProducer");
    // saveOrUpdate inserts a transient producer and updates a detached one, so the same call
    // serves both new and existing rows; the entity name fixes the mapping that is used.
    this.getHibernateTemplate().saveOrUpdate(DataProducer.class.getName(), dataProducer);
  }

  public final void deleteDataProducersByDataset(final Dataset dataset) {
    log.debug("Into DataProducerDAOImpl.deleteDataProducersByDataset");
    // A null dataset, or a dataset whose producer set is null, does nothing. The dataset's own set
    // is left as it is; only the rows are deleted.
    if (dataset != null) {
      Set<DataProducer> dataProducers = dataset.getDataProducers();

      if (dataProducers != null) {
        for (DataProducer dataProducer : dataProducers) {
          this.deleteDataProducer(dataProducer);
        }
      }
    }
  }

}

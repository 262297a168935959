/*
 * Creates, inserts, deletes and looks up DataRetrievalStatus rows through the inherited Hibernate
 * template. The lookup by name fills a blank status with only the name and passes it to the base
 * class's findByExample. It returns the first match, or null. Insertion uses persist, so it is
 * meant for new statuses, not for changing stored ones.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IDataRetrievalStatusDAO;
import esac.archive.epsa.persistence.model.DataRetrievalStatus;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DataRetrievalStatusDAOImpl extends AbstractDAOImpl implements IDataRetrievalStatusDAO {

  private static Log log = LogFactory.getLog(DataRetrievalStatusDAOImpl.class);

  public final Class getPersistentClass() {
    return DataRetrievalStatus.class;
  }

  public final void deleteDataRetrievalStatus(final DataRetrievalStatus dataRetrievalStatus) {
    log.debug("Into DataRetrievalStatusDAOImpl.deleteDataRetrievalStatus");
    this.getHibernateTemplate().delete(dataRetrievalStatus);
  }

  public final DataRetrievalStatus getEmptyDataRetrievalStatus() {
    log.debug("Into DataRetrievalStatusDAOImpl.getEmptyDataRetrievalStatus");
    return new DataRetrievalStatus();
  }

  public final void insertDataRetrievalStatus(final DataRetrievalStatus dataRetrievalStatus) {
    log.debug("Into DataRetrievalStatusDAOImpl.insertDataRetrievalStatus");
    this.getHibernateTemplate().persist(dataRetrievalStatus);
  }

  public final DataRetrievalStatus queryDataRetrievalStatusByName(final String name) {
    log.debug("Into DataRetrievalStatusDAOImpl.queryDataRetrievalStatusByName(" + name + ")");

    // The probe is a fresh instance whose only set field is the name, so the name is the sole
    // criterion handed to the example query.
    DataRetrievalStatus exampleDataRetrievalStatus = new DataRetrievalStatus();
    exampleDataRetrievalStatus.setName(name);

    List statusList = findByExample(exampleDataRetrievalStatus);
    if (statusList != null && statusList.size() != 0) {
      // Names are not enforced unique here. When two statuses share a name, a warning is logged
      // and element 0 is returned, whichever row the query put first.
      if (statusList.size() > 1) {
        log.warn("More than 1 result found for queryDataRetrievalStatusByName(" + name + ")");
      }
      return (DataRetrievalStatus) statusList.get(0);
    }
    // Reached when the list is null or empty; a missing status yields null, not an exception.
    return null;
  }
}

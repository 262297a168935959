/*
 * Inserts, updates, deletes and looks up DataRetrievalLog records through the inherited Hibernate
 * template. The lookup by request id builds a probe object that carries only that id and hands it
 * to the base class's example query. It returns the first match, or null when nothing matches.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IDataRetrievalLogDAO;
import esac.archive.epsa.persistence.model.DataRetrievalLog;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DataRetrievalLogDAOImpl extends AbstractDAOImpl implements IDataRetrievalLogDAO {

  private static Log log = LogFactory.getLog(DataRetrievalLogDAOImpl.class);

  public final Class getPersistentClass() {
    return DataRetrievalLog.class;
  }

  public final DataRetrievalLog getEmptyDataRetrievalLog() {
    return new DataRetrievalLog();
  }

  public final void insertDataRetrievalLog(final DataRetrievalLog dataRetrievalLog) {
    // persist is for new logs; updateDataRetrievalLog below is the path for a log that already has
    // a database identity.
    this.getHibernateTemplate().persist(dataRetrievalLog);
  }

  public final void deleteDataRetrievalLog(final DataRetrievalLog dataRetrievalLog) {
    log.debug("Into DataRetrievalLogDAOImpl.deleteDataRetrievalLog");
    this.getHibernateTemplate().delete(dataRetrievalLog);
  }

  public final void updateDataRetrievalLog(final DataRetrievalLog dataRetrievalLog) {
    log.debug("Into DataRetrievalLogDAOImpl.updateDataRetrievalLog");
    // update reattaches a detached log and writes its current state, so the object must already
    // have been saved, for example by insertDataRetrievalLog.
    this.getHibernateTemplate().update(dataRetrievalLog);
  }

  public final DataRetrievalLog queryDataRetrievalLogByReqId(final Integer reqid) {
    log.debug("Into DataRetrievalStatusDAOImpl.queryDataRetrievalStatusByReqId(" + reqid + ")");

    // The probe sets nothing but reqid, so that field is the only value the example query is given
    // to match on.
    DataRetrievalLog exampleDataRetrievalLog = new DataRetrievalLog();
    exampleDataRetrievalLog.setReqid(reqid);

    List logList = findByExample(exampleDataRetrievalLog);
    if (logList != null && logList.size() != 0) {
      // A duplicate request id does not fail. With two logs stored for request 7, a warning is
      // logged and the caller gets whichever element the query returned first.
      if (logList.size() > 1) {
        log.warn("More than 1 result found for queryDataRetrievalLogByReqId(" + reqid + ")");
      }
      return (DataRetrievalLog) logList.get(0);
    }
    // Both a null list and an empty list end here, so callers must test for null rather than for
    // an empty result.
    return null;
  }
}

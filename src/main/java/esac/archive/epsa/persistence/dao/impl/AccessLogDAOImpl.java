/*
 * Stores and removes AccessLog records through the Spring Hibernate template inherited from
 * AbstractDAOImpl. getPersistentClass tells the base class which entity it works on.
 * getEmptyAccessLog hands out a fresh, unsaved instance for the caller to fill before passing it
 * to insertAccessLog.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IAccessLogDAO;
import esac.archive.epsa.persistence.model.AccessLog;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AccessLogDAOImpl extends AbstractDAOImpl implements IAccessLogDAO {

  private static Log log = LogFactory.getLog(AccessLogDAOImpl.class);

  public final Class getPersistentClass() {
    return AccessLog.class;
  }

  public final AccessLog getEmptyAccessLog() {
    return new AccessLog();
  }

  public final void insertAccessLog(final AccessLog accessLog) {
    this.getHibernateTemplate().persist(accessLog);
  }

  public final void deleteAccessLog(final AccessLog accessLog) {
    log.debug("Into AccessLogDAOImpl.deleteAccessLog");
    this.getHibernateTemplate().delete(accessLog);
  }

}

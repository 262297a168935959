/*
 * Data access for QueryLog entries. It offers blank instances, insertion through persist and
 * single-record deletion, with no update path and no bulk delete.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IQueryLogDAO;
import esac.archive.epsa.persistence.model.QueryLog;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class QueryLogDAOImpl extends AbstractDAOImpl implements IQueryLogDAO {

	private static Log log = LogFactory.getLog(QueryLogDAOImpl.class);

	/**
	 * The return type is a raw Class, unlike the typed versions in the sibling DAOs, hence the
	 * rawtypes suppression.
	 */
	@SuppressWarnings("rawtypes")
	public final Class getPersistentClass() {
		return QueryLog.class;
	}

	@Override
	public final QueryLog getEmptyQueryLog() {
		return new QueryLog();
	}

	@Override
	public final void insertQueryLog(QueryLog queryLog) {
		// Uses persist rather than saveOrUpdate, so this method is meant for new entries only;
		// nothing is logged on this path.
		getHibernateTemplate().persist(queryLog);
	}

	@Override
	public final void deleteQueryLog(QueryLog queryLog) {
		log.debug("Into QueryLogDAOImpl.deleteQueryLog");
		getHibernateTemplate().delete(queryLog);
	}	
}

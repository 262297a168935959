/*
 * Data-access object for the IngestQueue table. Besides creating, persisting and deleting entries,
 * it lists all entries, a limited number of them, or their count, each through an unfiltered
 * Criteria query on the entity class. It also finds the entry linked to a given ImportLog by
 * joining on that log's oid.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IIngestQueueDAO;
import esac.archive.epsa.persistence.model.ImportLog;
import esac.archive.epsa.persistence.model.IngestQueue;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class IngestQueueDAOImpl extends AbstractDAOImpl implements IIngestQueueDAO {

	private static Log log = LogFactory.getLog(IngestQueueDAOImpl.class);

	public final Class getPersistentClass() {
		return IngestQueue.class;
	}

	@Override
	public final void deleteIngestQueue(IngestQueue ingestQueue) {
		log.debug("Into IngestQueueDAOImpl.deleteIngestQueue");
		getHibernateTemplate().delete(ingestQueue);
	}

	@Override
	public final IngestQueue getEmptyIngestQueue() {
		return new IngestQueue();
	}

	@Override
	public final void insertIngestQueue(IngestQueue ingestQueue) {
		getHibernateTemplate().persist(ingestQueue);

	}

	@Override
	public final List getAll() {
		DetachedCriteria detachedCriteria = DetachedCriteria
				.forClass(getPersistentClass());
		return executeQuery(detachedCriteria);
		
	}
	
	@Override
	public final List getFirstNumberOfElements(int maxResults) {
		DetachedCriteria detachedCriteria = DetachedCriteria
				.forClass(getPersistentClass());
		// No order is added, so which entries fill the first maxResults places depends on the
		// database.
		return executeQuery(detachedCriteria,maxResults);
		
	}
	
	@Override
	public final Integer getCountOfAll() {
		// This uses the same unfiltered criteria as getAll, passed to the count query instead.
		DetachedCriteria detachedCriteria = DetachedCriteria
				.forClass(getPersistentClass());
		return executeCountQuery(detachedCriteria);
		
	}

	@Override
	public final IngestQueue findIngestQueueByImportLog(ImportLog importLog) {
		// A null log is refused up front, because its oid is needed for both the log message and
		// the restriction.
		if (importLog == null) {
			throw new IllegalArgumentException("IngestQueueDAOImpl.findIngestQueueByImportLog() -> Input is null");
		}
		log.debug("Into IngestQueueDAOImpl.findIngestQueueByImportLog(" + importLog.getImportLogOid() + ")");
		DetachedCriteria criteria = DetachedCriteria.forClass(IngestQueue.class);
		// The alias joins the importLog association so the restriction can compare its
		// importLogOid property.
		criteria.createAlias("importLog", "importLog");
		criteria.add(Restrictions.eq("importLog.importLogOid", importLog.getImportLogOid()));
		List foundEntries = executeQuery(criteria);
		// No match gives null. With several matches, the first in list order is returned.
		if (foundEntries == null || foundEntries.size() == 0) {
			foundEntries = null;
		}
		IngestQueue ingestQueue = null;
		if (foundEntries != null) {
			ingestQueue = (IngestQueue) foundEntries.get(0);
		}
		return ingestQueue;

	}


}

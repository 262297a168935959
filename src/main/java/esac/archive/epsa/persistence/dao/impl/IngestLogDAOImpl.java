/*
 * Data-access object for IngestLog rows. It creates blank IngestLog objects, persists new ones and
 * deletes existing ones through HibernateTemplate, and it has no query or update methods.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IIngestLogDAO;
import esac.archive.epsa.persistence.model.IngestLog;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IngestLogDAOImpl extends AbstractDAOImpl implements IIngestLogDAO {

	private static Log log = LogFactory.getLog(IngestLogDAOImpl.class);

	public final Class getPersistentClass() {
		return IngestLog.class;
	}

	@Override
	public final void deleteIngestLog(IngestLog ingestLog) {
		log.debug("Into IngestLogDAOImpl.deleteIngestLog");
		getHibernateTemplate().delete(ingestLog);
	}

	@Override
	public final IngestLog getEmptyIngestLog() {
		return new IngestLog();
	}

	@Override
	public final void insertIngestLog(IngestLog ingestLog) {
		// persist is for new instances only.
		getHibernateTemplate().persist(ingestLog);

	}


}

/*
 * Data-access object for FileStatus entries, the status values that import logs carry. It creates
 * blank statuses, persists and deletes them, and resolves a status by its name with a
 * query-by-example on the shared DAO base.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IFileStatusDAO;
import esac.archive.epsa.persistence.model.FileStatus;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FileStatusDAOImpl extends AbstractDAOImpl implements IFileStatusDAO {

	private static Log log = LogFactory.getLog(FileStatusDAOImpl.class);
	
	public final Class getPersistentClass() {
		return FileStatus.class;
	}

	@Override
	public final void deleteFileStatus(FileStatus status) {
		log.debug("Into FileStatusDAOImpl.deleteStatus");
		getHibernateTemplate().delete(status);
	}

	@Override
	public final FileStatus getEmptyFileStatus() {
		return new FileStatus();
	}

	@Override
	public final void insertFileStatus(FileStatus status) {
		getHibernateTemplate().persist(status);

	}

	@Override
	public final FileStatus queryFileStatusByName(String name) {
		log.debug("Into FileStatusDAOImpl.queryStatusByName("+name+")");
		// Only the status name is set on the probe before it goes to findByExample.
		FileStatus exampleStatus = new FileStatus();
		exampleStatus.setStatus(name);
		List statusList = findByExample(exampleStatus);
		FileStatus status = null;
		// A null or empty result gives null. If there are duplicates, a warning is logged and the
		// first entry wins.
		if (statusList == null || statusList.size() == 0) {
			status = null;
		} else {
			if (statusList.size() > 1) {
				log.warn("More than 1 result found for queryStatusByName("+name+")");
			}
			status = (FileStatus) statusList.get(0);
		}
		return status;
	}

}

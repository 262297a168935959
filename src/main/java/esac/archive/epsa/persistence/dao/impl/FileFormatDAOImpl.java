/*
 * Data-access object for FileFormat entries. It creates blank instances, persists new ones and
 * deletes them. It also finds one format by its name, using a query-by-example on the shared DAO
 * base.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IFileFormatDAO;
import esac.archive.epsa.persistence.model.FileFormat;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FileFormatDAOImpl extends AbstractDAOImpl implements IFileFormatDAO {

	private static Log log = LogFactory.getLog(FileFormatDAOImpl.class);
	
	public final Class getPersistentClass() {
		return FileFormat.class;
	}

	@Override
	public final void deleteFileFormat(FileFormat fileFormat) {
		log.debug("Into FileFormatDAOImpl.deleteFileFormat");
		getHibernateTemplate().delete(fileFormat);
	}

	@Override
	public final FileFormat getEmptyFileFormat() {
		return new FileFormat();
	}

	@Override
	public final void insertFileFormat(FileFormat fileFormat) {
		// persist is for new instances only, and this DAO has no update method.
		getHibernateTemplate().persist(fileFormat);

	}

	@Override
	public final FileFormat queryFileFormatByName(String name) {
		log.debug("Into FileFormatDAOImpl.queryFileFormatByName("+name+")");
		// A blank probe with only the format name set is handed to findByExample.
		FileFormat exampleFileFormat = new FileFormat();
		exampleFileFormat.setFileFormat(name);
		List fileFormatList = findByExample(exampleFileFormat);
		FileFormat fileFormat = null;
		// No match, or a null list, yields null. Several matches log a warning and the first in
		// list order is returned, so callers get at most one format.
		if (fileFormatList == null || fileFormatList.size() == 0) {
			fileFormat = null;
		} else {
			if (fileFormatList.size() > 1) {
				log.warn("More than 1 result found for queryFileFormatByName("+name+")");
			}
			fileFormat = (FileFormat) fileFormatList.get(0);
		}
		return fileFormat;
	}

}

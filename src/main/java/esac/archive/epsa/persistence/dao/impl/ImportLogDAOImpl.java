/*
 * Data-access object for ImportLog rows, which record a file by name and new path together with a
 * FileStatus and an import date. Lookups by file details use either query-by-example or a Criteria
 * query sorted by import date. Both return null instead of an empty list when nothing matches. The
 * count of pending files comes from an example built around a transient status object.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IImportLogDAO;
import esac.archive.epsa.persistence.model.FileStatus;
import esac.archive.epsa.persistence.model.ImportLog;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class ImportLogDAOImpl extends AbstractDAOImpl implements IImportLogDAO {

	private static Log log = LogFactory.getLog(ImportLogDAOImpl.class);

	public final Class getPersistentClass() {
		return ImportLog.class;
	}

	@Override
	public final List findImportLogsByFileDetails(String fileName, String pathNew) {
		
		// The probe has the file name and new path set. The whole result list is returned, so
		// every matching row is kept, duplicates included.
		ImportLog importLog = new ImportLog();
		importLog.setFileName(fileName);
		importLog.setPathNew(pathNew);
		List entriesFound = findByExample(importLog);
		
		// Callers must check for null, since an empty result is turned into null here.
		if(entriesFound==null || entriesFound.size()==0){
			entriesFound = null;
		}
		return entriesFound;
	}
	@Override
	public final ImportLog findLatestImportLogByFileDetails(String fileName,String pathNew){
		
			log.debug("Into ImportLogDAOImpl.findLatestImportLogByFileDetails()");
			DetachedCriteria detachedCriteria = DetachedCriteria
					.forClass(ImportLog.class);
			detachedCriteria.add(Restrictions.eq("fileName", fileName));
			detachedCriteria.add(Restrictions.eq("pathNew", pathNew));	
			// Sorting newest first makes element zero the latest import. For example, if two rows
			// share the same name and path, the one with the later dateImported is returned.
			detachedCriteria.addOrder(Order.desc("dateImported"));
			List entriesFound = executeQuery(detachedCriteria);	
			
			if(entriesFound==null || entriesFound.size()==0){
				entriesFound = null;
			}
			ImportLog importLog = null;
			if(entriesFound!=null){
				importLog = (ImportLog) entriesFound.get(0);
			}
		
		return importLog;
	}
	@Override
	public final void deleteImportLog(ImportLog importLog) {
		log.debug("Into ImportLogDAOImpl.deleteImportLog");
		getHibernateTemplate().delete(importLog);
	}

	@Override
	public final void updateImportLog(ImportLog importLog) {
		log.debug("Into ImportLogDAOImpl.updateImportLog");
		// update reattaches a detached ImportLog and schedules its changes. New rows go through
		// insertImportLog instead.
		getHibernateTemplate().update(importLog);
	}

	@Override
	public final ImportLog getEmptyImportLog() {
		return new ImportLog();
	}

	@Override
	public final void insertImportLog(ImportLog importLog) {
		getHibernateTemplate().persist(importLog);
	}

	@Override
	public final Integer queryNumberOfFilesPendingImport() {
		FileStatus pendingImportStatus = new FileStatus();
		// The example ImportLog carries a new FileStatus object whose only set value is the name
		// PENDING_IMPORT. findCountByExample returns the count for that example.
		pendingImportStatus.setStatus("PENDING_IMPORT");
		ImportLog exampleImportLog = new ImportLog();
		exampleImportLog.setFileStatus(pendingImportStatus);
		Integer numberOfFilesPendingImport = findCountByExample(exampleImportLog);
		return numberOfFilesPendingImport;
	}

}

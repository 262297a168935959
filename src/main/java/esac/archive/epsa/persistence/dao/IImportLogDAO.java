package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.ImportLog;

import java.util.List;

public interface IImportLogDAO {
	
	public ImportLog getEmptyImportLog();
	
	public void insertImportLog(ImportLog dto);
	
	public void deleteImportLog(ImportLog dto);
	
	public void updateImportLog(ImportLog dto);
	
	/**
	 * The count comes back as a boxed Integer; guard against null before unboxing.
	 */
	public Integer queryNumberOfFilesPendingImport();
	
	/**
	 * Raw List of matches; the call below narrows the same file name and path lookup to the latest
	 * ImportLog.
	 */
	public List findImportLogsByFileDetails(String fileName, String pathNew);
	
	public ImportLog findLatestImportLogByFileDetails(String fileName,String pathNew);
									
}

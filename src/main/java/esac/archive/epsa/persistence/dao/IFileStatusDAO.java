/*
 * Declares FileStatus persistence: a blank instance, insert, delete, and a single-result lookup by
 * name.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.FileStatus;

public interface IFileStatusDAO {
	
	public FileStatus getEmptyFileStatus();
	
	public void insertFileStatus(FileStatus dto);
	public FileStatus queryFileStatusByName(String name);
	public void deleteFileStatus(FileStatus dto);
									
}

/*
 * Declares FileFormat persistence: a blank instance, insert, delete, and a single-result lookup by
 * name.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.FileFormat;

public interface IFileFormatDAO {
	
	public FileFormat getEmptyFileFormat();	
	
	public void insertFileFormat(FileFormat dto);
	public FileFormat queryFileFormatByName(String name);	

	public void deleteFileFormat(FileFormat dto);
									
}

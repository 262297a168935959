/*
 * Declares AccessLog persistence: obtain a blank instance, insert one, or delete one.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.AccessLog;

public interface IAccessLogDAO {
	
	public AccessLog getEmptyAccessLog();
	
	public void insertAccessLog(AccessLog dto);
	public void deleteAccessLog(AccessLog dto);
									
}

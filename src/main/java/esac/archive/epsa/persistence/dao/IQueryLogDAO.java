/*
 * Declares QueryLog persistence: obtain a blank instance, insert one, or delete one.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.QueryLog;

public interface IQueryLogDAO {
	
	public QueryLog getEmptyQueryLog();
	
	public void insertQueryLog(QueryLog dto);
	public void deleteQueryLog(QueryLog dto);
									
}

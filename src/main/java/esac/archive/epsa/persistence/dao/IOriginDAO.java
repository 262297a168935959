/*
 * Declares Origin persistence: a blank instance, insert, delete, and a single-result lookup by
 * name.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Origin;

public interface IOriginDAO {
	
	public Origin getEmptyOrigin();	
	
	public void insertOrigin(Origin dto);
	public Origin queryOriginByName(String name);	

	public void deleteOrigin(Origin dto);
									
}

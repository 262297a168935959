/*
 * Adds a next-free-request-number query to the inherited IAbsiGeneralQueryDAO contract.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.absi.persistence.dao.IAbsiGeneralQueryDAO;

public interface IGeneralQueryDAO extends IAbsiGeneralQueryDAO {
	
	public Integer queryNextFreeRequestNumber();

}

/*
 * Creates blank Target instances and saves, updates or deletes them through the Hibernate template
 * inherited from AbstractDAOImpl.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.ITargetDAO;
import esac.archive.epsa.persistence.model.Target;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TargetDAOImpl extends AbstractDAOImpl implements ITargetDAO {

	// DEFINE THE AUXILIARY LOG
	private static Log log = LogFactory.getLog( TargetDAOImpl.class );

	public final Class<Target> getPersistentClass() {
		return Target.class;
	}

	@Override
	public final Target getEmptyTarget() {

		log.debug( "Into TargetDAOImpl.getEmptyTarget" );

		// CREATE AN EMPTY TARGET 
		Target target = new Target();

		return target;
	}

	@Override
	public final void deleteTarget( Target target ) {

		log.debug( "Into Target.deleteTarget" );		

		// DELETE THE TARGET IN THE DB
		this.getHibernateTemplate().delete( target );
	}

	/**
	 * saveOrUpdate, with the class name as the entity name, inserts a new Target or updates a
	 * detached one that has an identifier.
	 */
	@Override
	public final void insertOrUpdateTarget( Target target ) {

		log.debug( "Into TargetDAOImpl.insertOrUpdateTarget" );

		// SAVE OR UPDATES A TARGET 
		this.getHibernateTemplate().saveOrUpdate( Target.class.getName(), target );
	}
}

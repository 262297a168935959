/*
 * Persists, deletes and looks up StatsGroup entities. Lookup by group name builds a probe object
 * and hands it to the inherited findByExample.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IStatsGroupDAO;
import esac.archive.epsa.persistence.model.StatsGroup;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StatsGroupDAOImpl extends AbstractDAOImpl implements IStatsGroupDAO {

	// DEFINE THE AUXILIARY LOG
	private static Log log = LogFactory.getLog( StatsGroupDAOImpl.class );

	public final Class getPersistentClass() {
		return StatsGroup.class;
	}

	@Override
	public final void deleteStatsGroup( StatsGroup statsGroup ) {

		log.debug( "Into StatsGroupDAOImpl.deleteStatsGroup" );

		this.getHibernateTemplate().delete( statsGroup );
	}

	@Override
	public final StatsGroup getEmptyStatsGroup() {

		log.debug( "Into StatsGroupDAOImpl.getEmptyStatsGroup" );

		// CREATE AN EMPTY STATS GROUP
		StatsGroup statsGroup = new StatsGroup();

		return statsGroup;
	}

	/**
	 * persist makes a new transient StatsGroup persistent; it is meant for inserts, not for
	 * updating existing rows.
	 */
	@Override
	public final void insertStatsGroup( StatsGroup statsGroup ) {

		log.debug( "Into StatsGroupDAOImpl.insertStatsGroup" );

		this.getHibernateTemplate().persist( statsGroup );
	}

	/**
	 * The probe has only its group name set before it is passed to findByExample. The result is
	 * null when nothing matches.
	 */
	@Override
	public final StatsGroup queryStatsGroupByGroup( String group ) {

		log.debug( "Into StatsGroupDAOImpl.queryStatsGroupByGroup(" + group + ")" );

		StatsGroup statsGroup = new StatsGroup();
		statsGroup.setStatsGroup( group );

		List statsGroupList = this.findByExample( statsGroup );

		if ( statsGroupList == null || statsGroupList.size() == 0 )
			return null;		
		// Several matches only cause a warning, and the first list element is returned.
		if ( statsGroupList.size() > 1 )
			log.warn( "More than 1 result found for queryStatsGroupByGroup(" + group + ")" );
		return ( StatsGroup ) statsGroupList.get( 0 );
	}
}

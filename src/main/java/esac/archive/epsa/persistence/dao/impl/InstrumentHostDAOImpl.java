/*
 * Data-access object for InstrumentHost rows. It hands out blank hosts and saves, updates or
 * deletes them through HibernateTemplate. It also looks up a single host by id with a
 * query-by-example on the shared DAO base.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IInstrumentHostDAO;
import esac.archive.epsa.persistence.model.InstrumentHost;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InstrumentHostDAOImpl extends AbstractDAOImpl implements IInstrumentHostDAO {

	private static Log log = LogFactory.getLog(InstrumentHostDAOImpl.class);

	public final Class<InstrumentHost> getPersistentClass() {

		return InstrumentHost.class;
	}

	@Override
	public final InstrumentHost getEmptyInstrumentHost() {
		log.debug("Into InstrumentHostDAOImpl.getEmptyInstrumentHost");
		return new InstrumentHost();
	}

	@Override
	public final void deleteInstrumentHost(InstrumentHost instrumentHost) {
		log.debug("Into InstrumentHost.deleteInstrumentHost");
		getHibernateTemplate().delete(instrumentHost);
	}

	@Override
	public final void insertOrUpdateInstrumentHost(InstrumentHost instrumentHost) {
		log.debug("Into InstrumentHostDAOImpl.insertOrUpdateInstrumentHost");
		// Passing the InstrumentHost entity name lets saveOrUpdate find the mapping. New hosts are
		// inserted and stored ones are updated.
		getHibernateTemplate().saveOrUpdate(InstrumentHost.class.getName(),
				instrumentHost);
	}

	@Override
	public final InstrumentHost queryInstrumentHostById(String instrumentHostId) {
		log.debug("Into InstrumentHostDAOImpl.queryInstrumentHostById("+instrumentHostId+")");
		// A null id is answered with null before any probe is built or any query is run.
		if(instrumentHostId == null){
			return null;
		}
		InstrumentHost exampleInstrumentHost = new InstrumentHost();
		// The probe holds only the requested id when it is handed to findByExample.
		exampleInstrumentHost.setId(instrumentHostId);
		List instrumentHostList = findByExample(exampleInstrumentHost);
		InstrumentHost instrumentHost = null;
		// A null or empty result yields null. With two or more hits for the same id, a warning is
		// logged and the first host in list order is returned, so callers see a single host or
		// null.
		if (instrumentHostList == null || instrumentHostList.size() == 0) {
			instrumentHost = null;
		} else {
			if (instrumentHostList.size() > 1) {
				log.warn("More than 1 result found for queryInstrumentHostById("+instrumentHostId+")");
			}
			instrumentHost = (InstrumentHost) instrumentHostList.get(0);
		}
		return instrumentHost;

	}

}

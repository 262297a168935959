/*
 * Data-access object for Instrument rows. It offers blank instances, save-or-update and delete via
 * HibernateTemplate, plus a lookup of one instrument by its id using query-by-example.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IInstrumentDAO;
import esac.archive.epsa.persistence.model.Instrument;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InstrumentDAOImpl extends AbstractDAOImpl implements IInstrumentDAO {

	private static Log log = LogFactory.getLog(InstrumentDAOImpl.class);

	public final Class<Instrument> getPersistentClass() {

		return Instrument.class;
	}

	@Override
	public final Instrument getEmptyInstrument() {
		log.debug("Into InstrumentDAOImpl.getEmptyInstrument");
		return new Instrument();
	}

	@Override
	public final void deleteInstrument(Instrument instrument) {
		log.debug("Into Instrument.deleteInstrument");
		getHibernateTemplate().delete(instrument);
	}

	@Override
	public final void insertOrUpdateInstrument(Instrument instrument) {
		log.debug("Into InstrumentDAOImpl.insertOrUpdateInstrument");
		// The entity name selects the Instrument mapping for saveOrUpdate, which inserts new
		// instances and updates stored ones.
		getHibernateTemplate().saveOrUpdate(Instrument.class.getName(),
				instrument);
	}

	@Override
	public final Instrument queryInstrumentById(String instrumentId) {
		log.debug("Into InstrumentDAOImpl.queryInstrumentById("+instrumentId+")");
		// A null id returns null at once, so no query is sent.
		if(instrumentId == null){
			return null;
		}
		Instrument exampleInstrument = new Instrument();
		// Only the id is set on the probe passed to findByExample.
		exampleInstrument.setId(instrumentId);
		List instrumentList = findByExample(exampleInstrument);
		Instrument instrument = null;
		// A null or empty result gives null. Duplicates for one id are logged as a warning and the
		// first entry is returned.
		if (instrumentList == null || instrumentList.size() == 0) {
			instrument = null;
		} else {
			if (instrumentList.size() > 1) {
				log.warn("More than 1 result found for queryInstrumentById("+instrumentId+")");
			}
			instrument = (Instrument) instrumentList.get(0);
		}
		return instrument;

	}

}

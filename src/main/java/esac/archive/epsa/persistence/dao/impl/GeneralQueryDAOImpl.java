/*
 * Data-access object for queries that are not tied to one mapped entity. Its one query takes the
 * next request number from a database sequence through native SQL, run inside a HibernateCallback.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IGeneralQueryDAO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

public class GeneralQueryDAOImpl extends AbstractDAOImpl implements IGeneralQueryDAO {

	private static Log log = LogFactory.getLog(GeneralQueryDAOImpl.class);

	/**
	 * No entity class is bound to this DAO.
	 */
	public final Class getPersistentClass() {
		return null;
	}

	@Override
	public final Integer queryNextFreeRequestNumber() {
		log.debug("Into RequestDAOImpl.queryNextFreeRequestNumber()");

		Object sequenceNumber = getHibernateTemplate().execute(new HibernateCallback() {

			@Override
			public Object doInHibernate(Session session) {
				// nextval advances the sequence on each call, so no two calls get the same number.
				String queryString = "select nextval('controls.request_number_seq') from controls.request_number_seq";
				Query query = session.createSQLQuery(queryString);
				return query.uniqueResult();
			}
		});
		log.debug("Result is [" + sequenceNumber + "]");
		// The driver's numeric result is turned into text and parsed, so any integer type it
		// returns becomes an Integer.
		return new Integer(sequenceNumber.toString());
	}

}

/*
 * Builds the rows the persistence tests stand on and reads them back without going through the DAO
 * under test. Each builder fetches a blank entity from the matching DAO, fills the columns it
 * needs, stores it and returns it. Callers must therefore create parents first: mission before
 * dataset, host before instrument, dataset before file or product. Names and ids come from unique,
 * which mixes the clock with a shared counter. count and reload open their own HibernateTemplate
 * on the same session factory the DAOs use, and inTransaction wraps several DAO calls in one
 * transaction on that factory.
 */
package esac.archive.epsa.persistence;

import java.io.Serializable;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.HibernateTransactionManager;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

import esac.archive.epsa.persistence.model.Dataset;
import esac.archive.epsa.persistence.model.Instrument;
import esac.archive.epsa.persistence.model.InstrumentHost;
import esac.archive.epsa.persistence.model.Mission;
import esac.archive.epsa.persistence.model.Product;
import esac.archive.epsa.persistence.model.RepositoryFile;
import esac.archive.epsa.persistence.model.User;

/**
 * Shared test helpers: unique names, rows the tests build on, a caller's transaction, and reads
 * straight from the database.
 */
final class Fixtures {

	/**
	 * One manager is shared by all tests, and its session factory also backs TRANSACTION, count
	 * and reload.
	 */
	static final DAOServiceManager DAO = DAOServiceManager.getInstance();

	/**
	 * Shared by every call in the JVM, so two names made within the same millisecond still differ.
	 */
	private static final AtomicInteger COUNTER = new AtomicInteger();
	/**
	 * Built once on the DAOs' own session factory, so a callback run by inTransaction and the DAO
	 * calls inside it use that factory's transaction.
	 */
	private static final TransactionTemplate TRANSACTION = new TransactionTemplate(
			new HibernateTransactionManager(DAO.getSessionFactory()));

	private Fixtures() {
	}

	/** A name no other row has; a short prefix keeps it within 12 characters. */
	static String unique(String prefix) {
		// The clock part is the time modulo 10^8 ms (about 27.8 hours), written in base 36 in at
		// most six characters. For example, a remainder of 99999999 gives "1njchr", so the first
		// unique("DS") of a run could be "DS1njchr-1". The counter restarts at 1 in each JVM.
		return prefix + Long.toString(System.currentTimeMillis() % 100000000L, 36) + "-" + COUNTER.incrementAndGet();
	}

	/** Runs the callback in one transaction, as a caller spanning several DAO calls does. */
	static <T> T inTransaction(TransactionCallback<T> callback) {
		return TRANSACTION.execute(callback);
	}

	/** The entity as stored: read in the caller's transaction if one is open, else in a session of its own. */
	static <T> T reload(Class<T> type, Serializable id) {
		return new HibernateTemplate(DAO.getSessionFactory()).get(type, id);
	}

	/** How many rows of the table have the value in the column. */
	static long count(final String table, final String column, final Object value) {
		// The driver decides the numeric type of count(*), so the result is cast to Number and
		// then read with longValue.
		return ((Number) new HibernateTemplate(DAO.getSessionFactory()).execute(new HibernateCallback<Object>() {
			@Override
			public Object doInHibernate(Session session) {
				// Table and column are spliced into the SQL text and must be real identifiers;
				// only the value is bound as a parameter.
				return session.createSQLQuery("select count(*) from " + table + " where " + column + " = ?")
						.setParameter(0, value).uniqueResult();
			}
		})).longValue();
	}

	static Mission mission() {
		Mission mission = DAO.getMissionDAO().getEmptyMission();
		mission.setName(unique("MISSION"));
		DAO.getMissionDAO().insertOrUpdateMission(mission);
		return mission;
	}

	static Dataset dataset(Mission mission) {
		Dataset dataset = DAO.getDatasetDAO().getEmptyDataset();
		dataset.setMission(mission);
		dataset.setId(unique("DS"));
		dataset.setName("dataset");
		dataset.setDescription("test dataset");
		dataset.setConfidenceLevelNote("note");
		dataset.setReleaseDate(new Date());
		dataset.setMaximumRelease(1);
		// The path reuses the unique id, for example "/repository/DS1njchr-1".
		dataset.setRepositoryPath("/repository/" + dataset.getId());
		dataset.setRepositorySize(1L);
		DAO.getDatasetDAO().insertOrUpdateDataset(dataset);
		return dataset;
	}

	static InstrumentHost host() {
		InstrumentHost host = DAO.getInstrumentHostDAO().getEmptyInstrumentHost();
		host.setId(unique("HOST"));
		DAO.getInstrumentHostDAO().insertOrUpdateInstrumentHost(host);
		return host;
	}

	static Instrument instrument(InstrumentHost host) {
		Instrument instrument = DAO.getInstrumentDAO().getEmptyInstrument();
		instrument.setInstrumentHost(host);
		instrument.setId(unique("I"));
		instrument.setName("instrument");
		instrument.setDescription("instrument");
		DAO.getInstrumentDAO().insertOrUpdateInstrument(instrument);
		return instrument;
	}

	static User user() {
		User user = DAO.getUserDAO().getEmptyUser();
		user.setUsername(unique("user"));
		user.setPassword("digest");
		DAO.getUserDAO().insertUser(user);
		return user;
	}

	/**
	 * The file is tied only to its dataset. A caller that wants a product to own it sets the
	 * product and stores it again.
	 */
	static RepositoryFile file(Dataset dataset, String pdsFolder, String fileType, String filePath, String fileName) {
		RepositoryFile file = DAO.getRepositoryFileDAO().getEmptyRepositoryFile();
		file.setDataset(dataset);
		file.setPdsFolder(pdsFolder);
		file.setFileType(fileType);
		file.setFilePath(filePath);
		file.setFileName(fileName);
		DAO.getRepositoryFileDAO().insertOrUpdateRepositoryFile(file);
		return file;
	}

	static Product product(Dataset dataset) {
		Product product = DAO.getProductDAO().getEmptyProduct();
		product.setDataset(dataset);
		// The id is unique, and release 1 with revision 0 is filled in so the row can be stored.
		product.setId(unique("PRODUCT"));
		product.setRelease(1);
		product.setRevision(0);
		DAO.getProductDAO().insertOrUpdateProduct(product);
		return product;
	}

}

/*
 * Runs integration tests for DatasetDAO and for the DAOs of records that hang off a dataset,
 * against the database through the shared Fixtures DAO manager. Each test creates its own mission
 * and datasets, exercises inserts, updates, queries and deletes, and removes what it made,
 * dependents first and the mission last. Assertions pick out the test's own datasets from query
 * results, since the database may hold other rows.
 */
package esac.archive.epsa.persistence;

import static esac.archive.epsa.persistence.Fixtures.DAO;
import static esac.archive.epsa.persistence.Fixtures.count;
import static esac.archive.epsa.persistence.Fixtures.dataset;
import static esac.archive.epsa.persistence.Fixtures.file;
import static esac.archive.epsa.persistence.Fixtures.inTransaction;
import static esac.archive.epsa.persistence.Fixtures.instrument;
import static esac.archive.epsa.persistence.Fixtures.mission;
import static esac.archive.epsa.persistence.Fixtures.reload;
import static esac.archive.epsa.persistence.Fixtures.unique;
import static esac.archive.epsa.persistence.Fixtures.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import esac.archive.epsa.persistence.model.DataProducer;
import esac.archive.epsa.persistence.model.DataSupplier;
import esac.archive.epsa.persistence.model.Dataset;
import esac.archive.epsa.persistence.model.DatasetGroupAccess;
import esac.archive.epsa.persistence.model.DatasetInstrument;
import esac.archive.epsa.persistence.model.DatasetUserAccess;
import esac.archive.epsa.persistence.model.Group;
import esac.archive.epsa.persistence.model.Instrument;
import esac.archive.epsa.persistence.model.Mission;
import esac.archive.epsa.persistence.model.Reference;
import esac.archive.epsa.persistence.model.ReferenceDataset;
import esac.archive.epsa.persistence.model.ReleaseInfo;
import esac.archive.epsa.persistence.model.RepositoryFile;
import esac.archive.epsa.persistence.model.User;

/**
 * Datasets, their file listings, the FTP mirror and their dependent records.
 */
public class DatasetDAOTest {

	/**
	 * One table per dependent kind, in the same order as the array returned by storeDependents.
	 * The count checks filter each table on its dataset_oid column.
	 */
	private static final String[] DEPENDENT_TABLES = { "psa.data_producer", "psa.data_supplier",
			"psa.dataset_instrument", "controls.dataset_user_access", "controls.dataset_group_access",
			"psa.reference_dataset", "psa.release_info", "psa.repository_file" };

	@Test
	public void storesUpdatesFindsAndDeletesDatasets() {
		// Both datasets share one mission, which is deleted only after them.
		Mission mission = mission();
		Dataset first = dataset(mission);
		Dataset second = dataset(mission);

		// Saving an already stored dataset goes through the update path of insertOrUpdateDataset,
		// and the lookup by id must then see the new name.
		first.setName("renamed");
		DAO.getDatasetDAO().insertOrUpdateDataset(first);
		Dataset found = DAO.getDatasetDAO().queryDatasetById(first.getId());
		assertEquals(first.getDatasetOid(), found.getDatasetOid());
		assertEquals("renamed", found.getName());
		assertEquals(second.getId(), DAO.getDatasetDAO().queryDatasetByOid(second.getDatasetOid()).getId());
		assertEquals(first.getId(), DAO.getDatasetDAO().queryDatasetByOid(first.getDatasetOid()).getId());
		// Unknown oids and ids yield null rather than an exception.
		assertNull(DAO.getDatasetDAO().queryDatasetByOid(-1L));
		assertNull(DAO.getDatasetDAO().queryDatasetById(unique("UNKNOWN")));

		// Deletes the loaded copy rather than the original instance, so delete must work on any
		// instance that carries the same key.
		DAO.getDatasetDAO().deleteDataset(found);
		DAO.getDatasetDAO().deleteDataset(second);
		assertNull(reload(Dataset.class, first.getDatasetOid()));
		assertNull(reload(Dataset.class, second.getDatasetOid()));
		DAO.getMissionDAO().deleteMission(mission);
	}

	@Test
	public void listsCatalogAndDataLabelFilesAndFindsAFileByDatasetPathAndName() {
		Mission mission = mission();
		Dataset dataset = dataset(mission);
		// The last two arguments become filePath and fileName, as the expected rows show.
		// image.img, typed dataFile, must appear in neither listing.
		RepositoryFile catalog = file(dataset, "CATALOG", "pdsLabelFile", "catalog/", "mission.cat");
		RepositoryFile label = file(dataset, "DATA", "pdsLabelFile", "data/", "image.lbl");
		RepositoryFile image = file(dataset, "DATA", "dataFile", "data/", "image.img");

		// Both listings span every dataset, so rowsOf keeps only this dataset's rows; each listing
		// must hold exactly one row for it.
		assertEquals(Arrays.asList(Arrays.asList(dataset.getId(), dataset.getRepositoryPath(), "catalog/", "mission.cat")),
				rowsOf(dataset, DAO.getDatasetDAO().queryAllDatasetCatalogFiles()));
		assertEquals(Arrays.asList(Arrays.asList(dataset.getId(), dataset.getRepositoryPath(), "data/", "image.lbl")),
				rowsOf(dataset, DAO.getRepositoryFileDAO().queryAllDataLabelFiles()));
		// The lookup returns a single file, or null as the missing.lbl case shows.
		assertEquals(label.getRepositoryFileOid(), DAO.getRepositoryFileDAO()
				.queryRepositoryFilesByDatasetAndPathAndFileName(dataset.getId(), "data/", "image.lbl").getRepositoryFileOid());
		assertNull(DAO.getRepositoryFileDAO().queryRepositoryFilesByDatasetAndPathAndFileName(dataset.getId(), "data/",
				"missing.lbl"));

		for (RepositoryFile file : Arrays.asList(catalog, label, image)) {
			DAO.getRepositoryFileDAO().deleteRepositoryFile(file);
		}
		// With the files gone, both listings return null rather than an empty list. This holds
		// only while no other dataset in the database has catalog or data-label files.
		assertNull(DAO.getDatasetDAO().queryAllDatasetCatalogFiles());
		assertNull(DAO.getRepositoryFileDAO().queryAllDataLabelFiles());
		DAO.getDatasetDAO().deleteDataset(dataset);
		DAO.getMissionDAO().deleteMission(mission);
	}

	@Test
	public void mirrorsProprietaryAndMissingDatasets() {
		Mission mission = mission();
		Dataset proprietary = dataset(mission);
		// A proprietary end one day (86400000 ms) ahead keeps this dataset proprietary, while the
		// released one ended a day ago. Each change is saved again so the DAO queries see it.
		proprietary.setProprietaryEnd(new Date(System.currentTimeMillis() + 86400000L));
		DAO.getDatasetDAO().insertOrUpdateDataset(proprietary);
		Dataset released = dataset(mission);
		released.setProprietaryEnd(new Date(System.currentTimeMillis() - 86400000L));
		DAO.getDatasetDAO().insertOrUpdateDataset(released);
		// onFtp puts a still-proprietary dataset on the mirror. The released dataset gets two
		// rows: one not yet mirrored (null date) and one mirrored an hour earlier (3600000 ms).
		ReleaseInfo onFtp = releaseInfo(proprietary, new Date());
		ReleaseInfo notOnFtp = releaseInfo(released, null);
		Date firstFtpRelease = new Date(System.currentTimeMillis() - 3600000L);
		ReleaseInfo alreadyOnFtp = releaseInfo(released, firstFtpRelease);

		// Uses contains rather than equality, since other datasets in the database may qualify
		// too.
		assertTrue(ids(DAO.getDatasetDAO().retrieveMirrorProprietaryDatasets()).contains(proprietary.getId()));
		// Unmirroring clears ftpReleaseDate but keeps the release_info row, so the reload still
		// finds it.
		DAO.getDatasetDAO().deleteMirrorProprietaryDatasets();
		assertNull(reload(ReleaseInfo.class, onFtp.getReleaseInfoOid()).getFtpReleaseDate());

		assertTrue(ids(DAO.getDatasetDAO().retrieveMirrorMissingDatasets()).contains(released.getId()));
		// Mirroring fills the null date and leaves an existing date untouched, which is compared
		// here to the millisecond.
		DAO.getDatasetDAO().addMirrorMissingDatasets();
		assertNotNull(reload(ReleaseInfo.class, notOnFtp.getReleaseInfoOid()).getFtpReleaseDate());
		assertEquals(firstFtpRelease.getTime(),
				reload(ReleaseInfo.class, alreadyOnFtp.getReleaseInfoOid()).getFtpReleaseDate().getTime());

		DAO.getReleaseInfoDAO().deleteReleaseInfo(onFtp);
		DAO.getReleaseInfoDAO().deleteReleaseInfo(notOnFtp);
		DAO.getReleaseInfoDAO().deleteReleaseInfo(alreadyOnFtp);
		DAO.getDatasetDAO().deleteDataset(proprietary);
		DAO.getDatasetDAO().deleteDataset(released);
		DAO.getMissionDAO().deleteMission(mission);
	}

	@Test
	public void storesAndDeletesTheDependentRecordsOfADataset() {
		Mission mission = mission();
		final Dataset dataset = dataset(mission);
		Instrument instrument = instrument(null);
		User user = user();
		Group group = DAO.getGroupDAO().getEmptyGroup();
		group.setName(unique("group"));
		DAO.getGroupDAO().insertOrUpdateGroup(group);
		Reference reference = DAO.getReferenceDAO().getEmptyReference();
		DAO.getReferenceDAO().insertOrUpdateReference(reference);

		// Stores two identical sets of dependents and deletes only the second set one by one.
		// Every dependent table must then still report one row for the dataset, showing that each
		// single delete removes just its own record.
		storeDependents(dataset, instrument, user, group, reference);
		Object[] deleted = storeDependents(dataset, instrument, user, group, reference);
		DAO.getDataProducerDAO().deleteDataProducer((DataProducer) deleted[0]);
		DAO.getDataSupplierDAO().deleteDataSupplier((DataSupplier) deleted[1]);
		DAO.getDatasetInstrumentDAO().deleteDatasetInstrument((DatasetInstrument) deleted[2]);
		DAO.getDatasetUserAccessDAO().deleteDatasetUserAccess((DatasetUserAccess) deleted[3]);
		DAO.getDatasetGroupAccessDAO().deleteDatasetGroupAccess((DatasetGroupAccess) deleted[4]);
		DAO.getReferenceDatasetDAO().deleteReferenceDataset((ReferenceDataset) deleted[5]);
		DAO.getReleaseInfoDAO().deleteReleaseInfo((ReleaseInfo) deleted[6]);
		DAO.getRepositoryFileDAO().deleteRepositoryFile((RepositoryFile) deleted[7]);
		for (String table : DEPENDENT_TABLES) {
			assertEquals(table, 1, count(table, "dataset_oid", dataset.getDatasetOid()));
		}

		// Loads the dataset inside one transaction and runs the eight by-dataset deletes on it.
		// Afterwards no dependent table may report a row for the dataset.
		inTransaction(status -> {
			Dataset loaded = DAO.getDatasetDAO().queryDatasetById(dataset.getId());
			DAO.getDataProducerDAO().deleteDataProducersByDataset(loaded);
			DAO.getDataSupplierDAO().deleteDataSuppliersByDataset(loaded);
			DAO.getDatasetInstrumentDAO().deleteDatasetInstrumentsByDataset(loaded);
			DAO.getDatasetUserAccessDAO().deleteDatasetUserAccessByDataset(loaded);
			DAO.getDatasetGroupAccessDAO().deleteDatasetGroupAccessByDataset(loaded);
			DAO.getReferenceDatasetDAO().deleteReferenceDatasetsByDataset(loaded);
			DAO.getReleaseInfoDAO().deleteReleaseInfosByDataset(loaded);
			DAO.getRepositoryFileDAO().deleteRepositoryFilesByDataset(loaded);
			return null;
		});
		for (String table : DEPENDENT_TABLES) {
			assertEquals(table, 0, count(table, "dataset_oid", dataset.getDatasetOid()));
		}

		// Cleanup runs once all dependents are gone, with the dataset and the mission removed
		// last.
		DAO.getReferenceDAO().deleteReference(reference);
		DAO.getGroupDAO().deleteGroup(group);
		DAO.getUserDAO().deleteUser(user);
		DAO.getInstrumentDAO().deleteInstrument(instrument);
		DAO.getDatasetDAO().deleteDataset(dataset);
		DAO.getMissionDAO().deleteMission(mission);
	}

	/**
	 * Builds one record of each dependent kind for the dataset, each starting from its DAO's empty
	 * instance and saved at once. The array order matches DEPENDENT_TABLES and the casts in the
	 * calling test.
	 */
	private static Object[] storeDependents(Dataset dataset, Instrument instrument, User user, Group group,
			Reference reference) {
		DataProducer producer = DAO.getDataProducerDAO().getEmptyDataProducer();
		producer.setDataset(dataset);
		DAO.getDataProducerDAO().insertOrUpdateDataProducer(producer);
		DataSupplier supplier = DAO.getDataSupplierDAO().getEmptyDataSupplier();
		supplier.setDataset(dataset);
		DAO.getDataSupplierDAO().insertOrUpdateDataSupplier(supplier);
		DatasetInstrument datasetInstrument = DAO.getDatasetInstrumentDAO().getEmptyDatasetInstrument();
		datasetInstrument.setDataset(dataset);
		datasetInstrument.setInstrument(instrument);
		DAO.getDatasetInstrumentDAO().insertOrUpdateDatasetInstrument(datasetInstrument);
		DatasetUserAccess userAccess = DAO.getDatasetUserAccessDAO().getEmptyDatasetUserAccess();
		userAccess.setDataset(dataset);
		userAccess.setUser(user);
		DAO.getDatasetUserAccessDAO().insertOrUpdateDatasetUserAccess(userAccess);
		DatasetGroupAccess groupAccess = DAO.getDatasetGroupAccessDAO().getEmptyDatasetGroupAccess();
		groupAccess.setDataset(dataset);
		groupAccess.setGroup(group);
		DAO.getDatasetGroupAccessDAO().insertOrUpdateDatasetGroupAccess(groupAccess);
		ReferenceDataset referenceDataset = DAO.getReferenceDatasetDAO().getEmptyReferenceDataset();
		referenceDataset.setDataset(dataset);
		referenceDataset.setReference(reference);
		DAO.getReferenceDatasetDAO().insertOrUpdateReferenceDataset(referenceDataset);
		// The release info has no FTP date and the file gets a unique name, so the two calls
		// create distinct files.
		return new Object[] { producer, supplier, datasetInstrument, userAccess, groupAccess, referenceDataset,
				releaseInfo(dataset, null), file(dataset, "DATA", "dataFile", "data/", unique("file")) };
	}

	/**
	 * Stores a release info row for the dataset, where a null date means not on the FTP mirror.
	 * The returned instance carries the generated key that the tests reload by.
	 */
	private static ReleaseInfo releaseInfo(Dataset dataset, Date ftpReleaseDate) {
		ReleaseInfo releaseInfo = DAO.getReleaseInfoDAO().getEmptyReleaseInfo();
		releaseInfo.setDataset(dataset);
		releaseInfo.setFtpReleaseDate(ftpReleaseDate);
		DAO.getReleaseInfoDAO().insertOrUpdateReleaseInfo(releaseInfo);
		return releaseInfo;
	}

	/** The {dataset id, repositoryPath, filePath, fileName} rows of this dataset. */
	private static List<List<Object>> rowsOf(Dataset dataset, List rows) {
		List<List<Object>> ofDataset = new ArrayList<List<Object>>();
		for (Object row : rows) {
			if (dataset.getId().equals(((Object[]) row)[0])) {
				ofDataset.add(Arrays.asList((Object[]) row));
			}
		}
		return ofDataset;
	}

	/**
	 * Maps datasets to their ids for the contains checks; a null list would throw.
	 */
	private static List<String> ids(List<Dataset> datasets) {
		List<String> ids = new ArrayList<String>();
		for (Dataset dataset : datasets) {
			ids.add(dataset.getId());
		}
		return ids;
	}

}

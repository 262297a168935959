/*
 * Exercises the log, lookup and ingestion DAOs against a live database. Each test creates its own
 * uniquely named rows and deletes them before it ends. Raw row counts from Fixtures.count confirm
 * inserts and deletes without using the DAO under test. Query methods are checked both for a hit
 * and for a miss, which they report as null. Cleanup follows reference order: logs and queue
 * entries go before the statuses, formats, data types, users and lookups they point at, and
 * storeLookups and deleteLookups agree on a fixed array order.
 */
package esac.archive.epsa.persistence;

import static esac.archive.epsa.persistence.Fixtures.DAO;
import static esac.archive.epsa.persistence.Fixtures.count;
import static esac.archive.epsa.persistence.Fixtures.reload;
import static esac.archive.epsa.persistence.Fixtures.unique;
import static esac.archive.epsa.persistence.Fixtures.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

import esac.archive.epsa.persistence.model.AccessLog;
import esac.archive.epsa.persistence.model.DataRetrievalLog;
import esac.archive.epsa.persistence.model.DataRetrievalStatus;
import esac.archive.epsa.persistence.model.DataType;
import esac.archive.epsa.persistence.model.FileFormat;
import esac.archive.epsa.persistence.model.FileStatus;
import esac.archive.epsa.persistence.model.ImportLog;
import esac.archive.epsa.persistence.model.IngestLog;
import esac.archive.epsa.persistence.model.IngestQueue;
import esac.archive.epsa.persistence.model.Origin;
import esac.archive.epsa.persistence.model.QueryLog;
import esac.archive.epsa.persistence.model.StatsGroup;
import esac.archive.epsa.persistence.model.User;

/**
 * Usage logs, request numbers and ingestion tracking.
 */
public class LogAndIngestionDAOTest {

	@Test
	public void insertsAndDeletesAccessAndQueryLogs() {
		// The access log is stored with no fields set; the query log needs only a timestamp here.
		AccessLog accessLog = DAO.getAccessLogDAO().getEmptyAccessLog();
		DAO.getAccessLogDAO().insertAccessLog(accessLog);
		QueryLog queryLog = DAO.getQueryLogDAO().getEmptyQueryLog();
		queryLog.setTimestmp(new Date());
		DAO.getQueryLogDAO().insertQueryLog(queryLog);
		// Counting by the generated oid shows both that the row reached the table and that the DAO
		// filled in the oid on the object.
		assertEquals(1, count("controls.access_log", "access_log_oid", accessLog.getAccessLogOid()));
		assertEquals(1, count("controls.query_log", "query_log_oid", queryLog.getQueryLogOid()));

		DAO.getAccessLogDAO().deleteAccessLog(accessLog);
		DAO.getQueryLogDAO().deleteQueryLog(queryLog);
		// The oids stay on the objects after delete, so the same counts now show the rows are
		// gone.
		assertEquals(0, count("controls.access_log", "access_log_oid", accessLog.getAccessLogOid()));
		assertEquals(0, count("controls.query_log", "query_log_oid", queryLog.getQueryLogOid()));
	}

	@Test
	public void storesUpdatesFindsAndDeletesADataRetrievalLog() {
		User user = user();
		Object[] lookups = storeLookups();
		// The reqid lookup below depends on this number belonging to this log alone, so it is
		// taken from the DAO rather than chosen.
		Integer reqId = DAO.getGeneralQueryDAO().queryNextFreeRequestNumber();
		DataRetrievalLog log = DAO.getDataRetrievalLogDAO().getEmptyDataRetrievalLog();
		log.setUser(user);
		log.setDataRetrievalStatus((DataRetrievalStatus) lookups[0]);
		log.setOrigin((Origin) lookups[1]);
		log.setStatsGroup((StatsGroup) lookups[2]);
		log.setReqid(reqId);
		log.setStartTime(new Date());
		DAO.getDataRetrievalLogDAO().insertDataRetrievalLog(log);
		// The end time is one minute after the start, so reading it back checks the update and not
		// just the insert.
		Date end = new Date(System.currentTimeMillis() + 60000L);
		log.setEndTime(end);
		DAO.getDataRetrievalLogDAO().updateDataRetrievalLog(log);

		DataRetrievalLog found = DAO.getDataRetrievalLogDAO().queryDataRetrievalLogByReqId(reqId);
		assertEquals(log.getDataRetrievalLogOid(), found.getDataRetrievalLogOid());
		// The times are compared as milliseconds, so the check does not depend on which Date
		// subclass the mapping returns.
		assertEquals(end.getTime(), found.getEndTime().getTime());
		// No log uses -1 as its request number, so the query must come back null rather than
		// throw.
		assertNull(DAO.getDataRetrievalLogDAO().queryDataRetrievalLogByReqId(-1));
		// The log is deleted before the user and the lookups because it refers to all of them.
		DAO.getDataRetrievalLogDAO().deleteDataRetrievalLog(log);
		assertNull(DAO.getDataRetrievalLogDAO().queryDataRetrievalLogByReqId(reqId));

		deleteLookups(lookups);
		DAO.getUserDAO().deleteUser(user);
	}

	@Test
	public void findsStatusesOriginsAndStatsGroupsByName() {
		Object[] lookups = storeLookups();
		DataRetrievalStatus status = (DataRetrievalStatus) lookups[0];
		Origin origin = (Origin) lookups[1];
		StatsGroup statsGroup = (StatsGroup) lookups[2];

		// Each lookup name is unique, so the query by name must return exactly the row stored
		// above.
		assertEquals(status.getDataRetrievalStatusOid(), DAO.getDataRetrievalStatusDAO()
				.queryDataRetrievalStatusByName(status.getName()).getDataRetrievalStatusOid());
		assertEquals(origin.getOriginOid(), DAO.getOriginDAO().queryOriginByName(origin.getName()).getOriginOid());
		assertEquals(statsGroup.getStatsGroupOid(), DAO.getStatsGroupDAO()
				.queryStatsGroupByGroup(statsGroup.getStatsGroup()).getStatsGroupOid());
		// Fresh unique names cannot match any row, so each query must return null; a null origin
		// name must return null as well.
		assertNull(DAO.getDataRetrievalStatusDAO().queryDataRetrievalStatusByName(unique("S")));
		assertNull(DAO.getOriginDAO().queryOriginByName(unique("O")));
		assertNull(DAO.getOriginDAO().queryOriginByName(null));
		assertNull(DAO.getStatsGroupDAO().queryStatsGroupByGroup(unique("G")));

		deleteLookups(lookups);
		// After deletion, the same names must miss too.
		assertNull(DAO.getDataRetrievalStatusDAO().queryDataRetrievalStatusByName(status.getName()));
		assertNull(DAO.getOriginDAO().queryOriginByName(origin.getName()));
		assertNull(DAO.getStatsGroupDAO().queryStatsGroupByGroup(statsGroup.getStatsGroup()));
	}

	@Test
	public void handsOutIncreasingRequestNumbers() {
		Integer first = DAO.getGeneralQueryDAO().queryNextFreeRequestNumber();
		Integer second = DAO.getGeneralQueryDAO().queryNextFreeRequestNumber();
		// The second call must give a strictly larger number, and the message shows both values if
		// it does not.
		assertTrue(first + " then " + second, second > first);
	}

	@Test
	public void findsFileFormatsStatusesAndDataTypes() {
		FileFormat format = format();
		FileStatus status = status(unique("STATUS"));
		DataType dataType = dataType();

		assertEquals(format.getFileFormatOid(),
				DAO.getFileFormatDAO().queryFileFormatByName(format.getFileFormat()).getFileFormatOid());
		assertEquals(status.getStatusOid(), DAO.getFileStatusDAO().queryFileStatusByName(status.getStatus()).getStatusOid());
		// The data type is found by its mission name, its dataset id, release 1 and revision 0,
		// which are the values dataType() stores. Asking for release 2 below must miss.
		assertEquals(dataType.getDataTypeOid(), DAO.getDataTypeDAO().queryDataTypeByMissionDatasetReleaseRevision(
				dataType.getMissionName(), dataType.getDatasetId(), 1, 0).getDataTypeOid());
		assertNull(DAO.getFileFormatDAO().queryFileFormatByName(unique("F")));
		assertNull(DAO.getFileStatusDAO().queryFileStatusByName(unique("S")));
		assertNull(DAO.getDataTypeDAO().queryDataTypeByMissionDatasetReleaseRevision(dataType.getMissionName(),
				dataType.getDatasetId(), 2, 0));

		DAO.getFileFormatDAO().deleteFileFormat(format);
		DAO.getFileStatusDAO().deleteFileStatus(status);
		DAO.getDataTypeDAO().deleteDataType(dataType);
		assertNull(DAO.getFileFormatDAO().queryFileFormatByName(format.getFileFormat()));
		assertNull(DAO.getFileStatusDAO().queryFileStatusByName(status.getStatus()));
		assertNull(DAO.getDataTypeDAO().queryDataTypeByMissionDatasetReleaseRevision(dataType.getMissionName(),
				dataType.getDatasetId(), 1, 0));
	}

	@Test
	public void tracksImportLogsAndCountsThosePendingImport() {
		FileFormat format = format();
		DataType dataType = dataType();
		FileStatus other = status(unique("STATUS"));
		// PENDING_IMPORT may already exist in the shared database. It is reused if so, and only
		// when this test created it is it deleted at the end.
		FileStatus pending = DAO.getFileStatusDAO().queryFileStatusByName("PENDING_IMPORT");
		boolean ownPending = pending == null;
		if (ownPending) {
			pending = status("PENDING_IMPORT");
		}
		// The pending count is kept as a baseline because other rows in the database may already
		// be pending.
		int pendingBefore = DAO.getImportLogDAO().queryNumberOfFilesPendingImport();
		String fileName = unique("file");
		// Both logs share one file name and the "/new" path. The older one, a minute earlier, has
		// another status, and the latest has PENDING_IMPORT, so only the latest can add to the
		// pending count.
		ImportLog older = importLog(fileName, other, format, dataType, new Date(System.currentTimeMillis() - 60000L));
		ImportLog latest = importLog(fileName, pending, format, dataType, new Date());

		// The count is the baseline plus one: with 5 pending before, the latest log makes 6, while
		// the older one adds nothing.
		assertEquals(pendingBefore + 1, DAO.getImportLogDAO().queryNumberOfFilesPendingImport().intValue());
		assertEquals(2, DAO.getImportLogDAO().findImportLogsByFileDetails(fileName, "/new").size());
		// A path that no log has gives null, not an empty list.
		assertNull(DAO.getImportLogDAO().findImportLogsByFileDetails(fileName, "/elsewhere"));
		// The one-minute gap between the two import dates makes the latest log the expected
		// answer.
		assertEquals(latest.getImportLogOid(),
				DAO.getImportLogDAO().findLatestImportLogByFileDetails(fileName, "/new").getImportLogOid());
		older.setFileSize(99);
		DAO.getImportLogDAO().updateImportLog(older);
		// reload reads the stored row, so this checks that the new size reached the database and
		// is not just the value on the object held here.
		assertEquals(Integer.valueOf(99), reload(ImportLog.class, older.getImportLogOid()).getFileSize());

		DAO.getImportLogDAO().deleteImportLog(older);
		DAO.getImportLogDAO().deleteImportLog(latest);
		assertNull(DAO.getImportLogDAO().findImportLogsByFileDetails(fileName, "/new"));
		// With both logs gone, the count returns to its baseline.
		assertEquals(pendingBefore, DAO.getImportLogDAO().queryNumberOfFilesPendingImport().intValue());
		if (ownPending) {
			DAO.getFileStatusDAO().deleteFileStatus(pending);
		}
		DAO.getFileStatusDAO().deleteFileStatus(other);
		DAO.getDataTypeDAO().deleteDataType(dataType);
		DAO.getFileFormatDAO().deleteFileFormat(format);
	}

	@Test
	public void keepsIngestLogsAndTheIngestQueue() {
		FileFormat format = format();
		DataType dataType = dataType();
		FileStatus status = status(unique("STATUS"));
		ImportLog queued = importLog(unique("file"), status, format, dataType, new Date());
		ImportLog alsoQueued = importLog(unique("file"), status, format, dataType, new Date());
		ImportLog notQueued = importLog(unique("file"), status, format, dataType, new Date());
		// The ingest log points at the first import log, and its row count below is keyed by that
		// import log's oid.
		IngestLog ingestLog = DAO.getIngestLogDAO().getEmptyIngestLog();
		ingestLog.setImportLog(queued);
		ingestLog.setFileStatus(status);
		DAO.getIngestLogDAO().insertIngestLog(ingestLog);
		assertEquals(1, count("ingestion.ingest_log", "import_log_oid", queued.getImportLogOid()));
		// Two of the three import logs get queue entries; the third is left out so the query can
		// be tested for a miss.
		IngestQueue entry = queue(queued, status);
		IngestQueue otherEntry = queue(alsoQueued, status);

		// The count query and the full list must agree, whatever else is already queued.
		assertEquals(DAO.getIngestQueueDAO().getCountOfAll().intValue(), DAO.getIngestQueueDAO().getAll().size());
		// At least the two entries just queued exist, so asking for the first one must return
		// exactly one.
		assertEquals(1, DAO.getIngestQueueDAO().getFirstNumberOfElements(1).size());
		assertEquals(entry.getIngestQueueOid(),
				DAO.getIngestQueueDAO().findIngestQueueByImportLog(queued).getIngestQueueOid());
		assertNull(DAO.getIngestQueueDAO().findIngestQueueByImportLog(notQueued));
		// A null import log must raise IllegalArgumentException; fail catches the case where
		// nothing is thrown.
		try {
			DAO.getIngestQueueDAO().findIngestQueueByImportLog(null);
			fail("found the entry of no import log");
		} catch (IllegalArgumentException expected) {
		}

		// Queue entries and the ingest log go first because they refer to the import logs. The
		// import logs go next, before the status, data type and format they use.
		DAO.getIngestQueueDAO().deleteIngestQueue(entry);
		DAO.getIngestQueueDAO().deleteIngestQueue(otherEntry);
		assertNull(DAO.getIngestQueueDAO().findIngestQueueByImportLog(queued));
		DAO.getIngestLogDAO().deleteIngestLog(ingestLog);
		assertEquals(0, count("ingestion.ingest_log", "import_log_oid", queued.getImportLogOid()));
		for (ImportLog importLog : Arrays.asList(queued, alsoQueued, notQueued)) {
			DAO.getImportLogDAO().deleteImportLog(importLog);
		}
		DAO.getFileStatusDAO().deleteFileStatus(status);
		DAO.getDataTypeDAO().deleteDataType(dataType);
		DAO.getFileFormatDAO().deleteFileFormat(format);
	}

	/** A data retrieval status, an origin and a stats group, each with a unique name. */
	private static Object[] storeLookups() {
		DataRetrievalStatus status = DAO.getDataRetrievalStatusDAO().getEmptyDataRetrievalStatus();
		status.setName(unique("S"));
		DAO.getDataRetrievalStatusDAO().insertDataRetrievalStatus(status);
		Origin origin = DAO.getOriginDAO().getEmptyOrigin();
		origin.setName(unique("O"));
		DAO.getOriginDAO().insertOrigin(origin);
		StatsGroup statsGroup = DAO.getStatsGroupDAO().getEmptyStatsGroup();
		statsGroup.setStatsGroup(unique("G"));
		DAO.getStatsGroupDAO().insertStatsGroup(statsGroup);
		return new Object[] { status, origin, statsGroup };
	}

	/**
	 * Casts by the index order storeLookups returns: status at 0, origin at 1, stats group at 2.
	 */
	private static void deleteLookups(Object[] lookups) {
		DAO.getDataRetrievalStatusDAO().deleteDataRetrievalStatus((DataRetrievalStatus) lookups[0]);
		DAO.getOriginDAO().deleteOrigin((Origin) lookups[1]);
		DAO.getStatsGroupDAO().deleteStatsGroup((StatsGroup) lookups[2]);
	}

	private static FileFormat format() {
		FileFormat format = DAO.getFileFormatDAO().getEmptyFileFormat();
		// The name is unique, so a query by this name can hit only this format.
		format.setFileFormat(unique("FORMAT"));
		format.setDescription("format");
		DAO.getFileFormatDAO().insertFileFormat(format);
		return format;
	}

	/**
	 * The name is used exactly as given, so a caller can create the fixed PENDING_IMPORT status as
	 * well as unique ones.
	 */
	private static FileStatus status(String name) {
		FileStatus status = DAO.getFileStatusDAO().getEmptyFileStatus();
		status.setStatus(name);
		status.setDescription("status");
		DAO.getFileStatusDAO().insertFileStatus(status);
		return status;
	}

	private static DataType dataType() {
		DataType dataType = DAO.getDataTypeDAO().getEmptyDataType();
		// The mission name and dataset id are unique strings, not stored rows. Release 1 and
		// revision 0 are the values the lookup test asks for.
		dataType.setMissionName(unique("MISSION"));
		dataType.setDatasetId(unique("DS"));
		dataType.setRelease(1);
		dataType.setRevision(0);
		DAO.getDataTypeDAO().insertDataType(dataType);
		return dataType;
	}

	private static ImportLog importLog(String fileName, FileStatus status, FileFormat format, DataType dataType,
			Date dateImported) {
		ImportLog importLog = DAO.getImportLogDAO().getEmptyImportLog();
		importLog.setFileName(fileName);
		// Every import log gets the paths "/old" and "/new", and the file-detail queries in the
		// tests search by file name with "/new".
		importLog.setPathOld("/old");
		importLog.setPathNew("/new");
		importLog.setFileSize(1);
		importLog.setFileStatus(status);
		importLog.setFileFormat(format);
		importLog.setDataType(dataType);
		importLog.setDateImported(dateImported);
		DAO.getImportLogDAO().insertImportLog(importLog);
		return importLog;
	}

	/**
	 * Stores a queue entry that ties one import log to a status.
	 */
	private static IngestQueue queue(ImportLog importLog, FileStatus status) {
		IngestQueue entry = DAO.getIngestQueueDAO().getEmptyIngestQueue();
		entry.setImportLog(importLog);
		entry.setFileStatus(status);
		DAO.getIngestQueueDAO().insertIngestQueue(entry);
		return entry;
	}

}

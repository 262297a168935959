/*
 * Checks the mission, instrument, target and reference DAOs against a live database by building
 * small sets of linked rows and then removing them. Parents come from Fixtures (mission, host,
 * instrument, dataset) and from target(). Link rows are then filled with those parents and stored
 * through their own DAOs. Stored rows are confirmed by raw counts on the psa tables, keyed by the
 * generated oids. Each test deletes links before the rows they join, and children before parents.
 */
package esac.archive.epsa.persistence;

import static esac.archive.epsa.persistence.Fixtures.DAO;
import static esac.archive.epsa.persistence.Fixtures.count;
import static esac.archive.epsa.persistence.Fixtures.dataset;
import static esac.archive.epsa.persistence.Fixtures.host;
import static esac.archive.epsa.persistence.Fixtures.instrument;
import static esac.archive.epsa.persistence.Fixtures.mission;
import static esac.archive.epsa.persistence.Fixtures.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import esac.archive.epsa.persistence.model.Dataset;
import esac.archive.epsa.persistence.model.Instrument;
import esac.archive.epsa.persistence.model.InstrumentHost;
import esac.archive.epsa.persistence.model.InstrumentInstType;
import esac.archive.epsa.persistence.model.InstrumentType;
import esac.archive.epsa.persistence.model.Mission;
import esac.archive.epsa.persistence.model.MissionInstrumentHost;
import esac.archive.epsa.persistence.model.MissionTarget;
import esac.archive.epsa.persistence.model.PlanetaryFeature;
import esac.archive.epsa.persistence.model.Reference;
import esac.archive.epsa.persistence.model.ReferenceDataset;
import esac.archive.epsa.persistence.model.ReferenceInstrument;
import esac.archive.epsa.persistence.model.ReferenceInstrumentHost;
import esac.archive.epsa.persistence.model.ReferenceMission;
import esac.archive.epsa.persistence.model.ReferenceTarget;
import esac.archive.epsa.persistence.model.Target;

/**
 * Missions, instruments, targets and references.
 */
public class MissionInstrumentReferenceDAOTest {

	@Test
	public void findsMissionsInstrumentHostsAndInstrumentsByTheirKeys() {
		Mission mission = mission();
		InstrumentHost host = host();
		Instrument instrument = instrument(host);

		// Each key lookup is tried three ways: the stored key must hit, while a null key and a
		// fresh unique key must both give null.
		assertEquals(mission.getMissionOid(), DAO.getMissionDAO().queryMissionByName(mission.getName()).getMissionOid());
		assertEquals(host.getInstrumentHostOid(),
				DAO.getInstrumentHostDAO().queryInstrumentHostById(host.getId()).getInstrumentHostOid());
		assertEquals(instrument.getInstrumentOid(),
				DAO.getInstrumentDAO().queryInstrumentById(instrument.getId()).getInstrumentOid());
		assertNull(DAO.getMissionDAO().queryMissionByName(null));
		assertNull(DAO.getMissionDAO().queryMissionByName(unique("M")));
		assertNull(DAO.getInstrumentHostDAO().queryInstrumentHostById(null));
		assertNull(DAO.getInstrumentHostDAO().queryInstrumentHostById(unique("H")));
		assertNull(DAO.getInstrumentDAO().queryInstrumentById(null));
		assertNull(DAO.getInstrumentDAO().queryInstrumentById(unique("I")));

		// The instrument goes first because it refers to its host; the mission is removed last.
		DAO.getInstrumentDAO().deleteInstrument(instrument);
		DAO.getInstrumentHostDAO().deleteInstrumentHost(host);
		DAO.getMissionDAO().deleteMission(mission);
		assertNull(DAO.getMissionDAO().queryMissionByName(mission.getName()));
		assertNull(DAO.getInstrumentHostDAO().queryInstrumentHostById(host.getId()));
		assertNull(DAO.getInstrumentDAO().queryInstrumentById(instrument.getId()));
	}

	@Test
	public void storesAndDeletesInstrumentTypesTargetsFeaturesAndTheirLinks() {
		Mission mission = mission();
		InstrumentHost host = host();
		Instrument instrument = instrument(host);
		// The instrument type, like the planetary feature below, is stored with no fields set.
		InstrumentType type = DAO.getInstrumentTypeDAO().getEmptyInstrumentType();
		DAO.getInstrumentTypeDAO().insertOrUpdateInstrumentType(type);
		// This join row links the instrument to the type, so both of them are stored before it.
		InstrumentInstType instType = DAO.getInstrumentInstTypeDAO().getEmptyInstrumentInstType();
		instType.setInstrument(instrument);
		instType.setInstrumentType(type);
		DAO.getInstrumentInstTypeDAO().insertOrUpdateInstrumentInstType(instType);
		MissionInstrumentHost missionHost = DAO.getMissionInstrumentHostDAO().getEmptyMissionInstrumentHost();
		missionHost.setMission(mission);
		missionHost.setInstrumentHost(host);
		DAO.getMissionInstrumentHostDAO().insertOrUpdateMissionInstrumentHost(missionHost);
		Target target = target();
		MissionTarget missionTarget = DAO.getMissionTargetDAO().getEmptyMissionTarget();
		missionTarget.setMission(mission);
		missionTarget.setTarget(target);
		DAO.getMissionTargetDAO().insertOrUpdateMissionTarget(missionTarget);
		PlanetaryFeature feature = DAO.getPlanetaryFeatureDAO().getEmptyPlanetaryFeature();
		DAO.getPlanetaryFeatureDAO().insertOrUpdatePlanetaryFeature(feature);

		// Each count is keyed by a column value that, in this test, only the new rows hold, so 1
		// means exactly the row just stored.
		assertEquals(1, count("psa.instrument_type", "instrument_type_oid", type.getInstrumentTypeOid()));
		assertEquals(1, count("psa.instrument_inst_type", "instrument_oid", instrument.getInstrumentOid()));
		assertEquals(1, count("psa.mission_instrument_host", "mission_oid", mission.getMissionOid()));
		assertEquals(1, count("psa.mission_target", "target_oid", target.getTargetOid()));
		assertEquals(1, count("psa.planetary_feature", "planetary_feature_oid", feature.getPlanetaryFeatureOid()));

		// Deletion runs in reverse order. The feature goes first, then the mission-target link
		// before its target. The mission-host and instrument-type links go before their parents,
		// and finally the instrument, the host and the mission.
		DAO.getPlanetaryFeatureDAO().deletePlanetaryFeature(feature);
		DAO.getMissionTargetDAO().deleteMissionTarget(missionTarget);
		DAO.getTargetDAO().deleteTarget(target);
		DAO.getMissionInstrumentHostDAO().deleteMissionInstrumentHost(missionHost);
		DAO.getInstrumentInstTypeDAO().deleteInstrumentInstType(instType);
		DAO.getInstrumentTypeDAO().deleteInstrumentType(type);
		DAO.getInstrumentDAO().deleteInstrument(instrument);
		DAO.getInstrumentHostDAO().deleteInstrumentHost(host);
		DAO.getMissionDAO().deleteMission(mission);
		assertEquals(0, count("psa.instrument_type", "instrument_type_oid", type.getInstrumentTypeOid()));
		assertEquals(0, count("psa.instrument_inst_type", "instrument_oid", instrument.getInstrumentOid()));
		assertEquals(0, count("psa.mission_instrument_host", "mission_oid", mission.getMissionOid()));
		assertEquals(0, count("psa.mission_target", "target_oid", target.getTargetOid()));
		// The target table is checked too, because the target itself was deleted here.
		assertEquals(0, count("psa.target", "target_oid", target.getTargetOid()));
		assertEquals(0, count("psa.planetary_feature", "planetary_feature_oid", feature.getPlanetaryFeatureOid()));
	}

	@Test
	public void storesAndDeletesReferencesAndTheirLinks() {
		Mission mission = mission();
		Dataset dataset = dataset(mission);
		InstrumentHost host = host();
		Instrument instrument = instrument(host);
		Target target = target();
		// The reference is stored with no fields set; only its generated oid is used.
		Reference reference = DAO.getReferenceDAO().getEmptyReference();
		DAO.getReferenceDAO().insertOrUpdateReference(reference);
		ReferenceDataset referenceDataset = DAO.getReferenceDatasetDAO().getEmptyReferenceDataset();
		referenceDataset.setReference(reference);
		referenceDataset.setDataset(dataset);
		DAO.getReferenceDatasetDAO().insertOrUpdateReferenceDataset(referenceDataset);
		ReferenceInstrument referenceInstrument = DAO.getReferenceInstrumentDAO().getEmptyReferenceInstrument();
		referenceInstrument.setReference(reference);
		referenceInstrument.setInstrument(instrument);
		DAO.getReferenceInstrumentDAO().insertOrUpdateReferenceInstrument(referenceInstrument);
		ReferenceInstrumentHost referenceHost = DAO.getReferenceInstrumentHostDAO().getEmptyReferenceInstrumentHost();
		referenceHost.setReference(reference);
		referenceHost.setInstrumentHost(host);
		DAO.getReferenceInstrumentHostDAO().insertOrUpdateReferenceInstrumentHost(referenceHost);
		ReferenceMission referenceMission = DAO.getReferenceMissionDAO().getEmptyReferenceMission();
		referenceMission.setReference(reference);
		referenceMission.setMission(mission);
		DAO.getReferenceMissionDAO().insertOrUpdateReferenceMission(referenceMission);
		ReferenceTarget referenceTarget = DAO.getReferenceTargetDAO().getEmptyReferenceTarget();
		referenceTarget.setReference(reference);
		referenceTarget.setTarget(target);
		DAO.getReferenceTargetDAO().insertOrUpdateReferenceTarget(referenceTarget);

		// All five link tables have a reference_oid column, so one loop checks them all by the
		// reference's oid.
		String[] links = { "psa.reference_dataset", "psa.reference_instrument", "psa.reference_instrument_host",
				"psa.reference_mission", "psa.reference_target" };
		for (String table : links) {
			// The table name is the assertion message, so a failure says which link is wrong.
			assertEquals(table, 1, count(table, "reference_oid", reference.getReferenceOid()));
		}

		DAO.getReferenceDatasetDAO().deleteReferenceDataset(referenceDataset);
		DAO.getReferenceInstrumentDAO().deleteReferenceInstrument(referenceInstrument);
		DAO.getReferenceInstrumentHostDAO().deleteReferenceInstrumentHost(referenceHost);
		DAO.getReferenceMissionDAO().deleteReferenceMission(referenceMission);
		DAO.getReferenceTargetDAO().deleteReferenceTarget(referenceTarget);
		for (String table : links) {
			// The link rows are confirmed gone before the reference they point at is deleted.
			assertEquals(table, 0, count(table, "reference_oid", reference.getReferenceOid()));
		}
		DAO.getReferenceDAO().deleteReference(reference);
		assertEquals(0, count("psa.reference", "reference_oid", reference.getReferenceOid()));

		// The linked parents go last, with the dataset before its mission.
		DAO.getTargetDAO().deleteTarget(target);
		DAO.getInstrumentDAO().deleteInstrument(instrument);
		DAO.getInstrumentHostDAO().deleteInstrumentHost(host);
		DAO.getDatasetDAO().deleteDataset(dataset);
		DAO.getMissionDAO().deleteMission(mission);
	}

	/**
	 * Stores a target with a unique name and the fields this helper fills; the tests use only its
	 * oid.
	 */
	private static Target target() {
		Target target = DAO.getTargetDAO().getEmptyTarget();
		target.setName(unique("TARGET"));
		target.setDescription("target");
		target.setType("type");
		target.setOrbitDirection("prograde");
		target.setRotationDirection("prograde");
		target.setPrimaryBodyName("sun");
		DAO.getTargetDAO().insertOrUpdateTarget(target);
		return target;
	}

}

/*
 * Runs the DAO calls in a fixed order. The mission is stored before the dataset that points to it.
 * The dataset is read back by its string id rather than its oid. Deletion runs in the reverse
 * order of insertion. Every DAO is fetched from the one DAOServiceManager instance.
 */
import java.util.Date;

import esac.archive.epsa.persistence.DAOServiceManager;
import esac.archive.epsa.persistence.model.Dataset;
import esac.archive.epsa.persistence.model.Mission;

/**
 * Stores a mission and a dataset of it through DAOServiceManager, reads the dataset back by its
 * id, prints it, and removes both again.
 */
public class Example {

	public static void main(String[] args) {
		DAOServiceManager manager = DAOServiceManager.getInstance();
		// The millisecond clock value keeps mission names, dataset ids and repository paths apart
		// from one run to the next; a suffix of 123 gives EXAMPLE-123, EXAMPLE-DS-123 and
		// /example/123.
		String suffix = Long.toString(System.currentTimeMillis());

		Mission mission = manager.getMissionDAO().getEmptyMission();
		mission.setName("EXAMPLE-" + suffix);
		manager.getMissionDAO().insertOrUpdateMission(mission);

		Dataset dataset = manager.getDatasetDAO().getEmptyDataset();
		dataset.setMission(mission);
		dataset.setId("EXAMPLE-DS-" + suffix);
		dataset.setName("Example dataset");
		dataset.setDescription("A dataset stored by the example");
		dataset.setConfidenceLevelNote("none");
		dataset.setReleaseDate(new Date());
		dataset.setMaximumRelease(1);
		dataset.setRepositoryPath("/example/" + suffix);
		dataset.setRepositorySize(0L);
		manager.getDatasetDAO().insertOrUpdateDataset(dataset);

		Dataset read = manager.getDatasetDAO().queryDatasetById(dataset.getId());
		System.out.println("Read dataset " + read.getId() + " (oid " + read.getDatasetOid() + "): " + read.getName()
				+ ", " + read.getDescription() + ", repository path " + read.getRepositoryPath());

		manager.getDatasetDAO().deleteDataset(read);
		manager.getMissionDAO().deleteMission(mission);
	}

}

/*
 * Data access for ReferenceDataset records via the inherited Hibernate template. Besides blank
 * instances and single save or delete calls, it can delete every ReferenceDataset held in a
 * dataset's set. It does so by calling the single-record delete for each element in turn.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IReferenceDatasetDAO;
import esac.archive.epsa.persistence.model.Dataset;
import esac.archive.epsa.persistence.model.ReferenceDataset;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ReferenceDatasetDAOImpl extends AbstractDAOImpl implements
		IReferenceDatasetDAO {
	
	private static Log log = LogFactory.getLog(ReferenceDatasetDAOImpl.class);

	/**
	 * Typed to ReferenceDataset, matching the entity that the save-or-update names explicitly.
	 */
	public final Class<ReferenceDataset> getPersistentClass() {
		return ReferenceDataset.class;
	}

	@Override
	public final ReferenceDataset getEmptyReferenceDataset() {
		log.debug("Into ReferenceDatasetDAOImpl.getEmptyReferenceDataset");
		return new ReferenceDataset();
	}

	@Override
	public final void deleteReferenceDataset(
			ReferenceDataset referenceDataset) {
		log.debug("Into ReferenceDataset.deleteReferenceDataset");
		getHibernateTemplate().delete(referenceDataset);
	}

	@Override
	public final void insertOrUpdateReferenceDataset(
			ReferenceDataset referenceDataset) {
		log.debug("Into ReferenceDatasetDAOImpl.insertOrUpdateReferenceDataset");
		getHibernateTemplate().saveOrUpdate(ReferenceDataset.class.getName(), referenceDataset);
	}

	@Override
	public final void deleteReferenceDatasetsByDataset(Dataset dataset) {

		log.debug("Into ReferenceDatasetDAOImpl.deleteReferenceDatasetsByDataset");

		// A null dataset, or a dataset whose set is null, returns without deleting anything.
		if (dataset == null) {
			return;
		}
		Set<ReferenceDataset> referenceDatasets = dataset.getReferenceDatasets();
		if(referenceDatasets == null){
			return;
		}
		
		// Each element goes through deleteReferenceDataset, so each deletion is logged and issued
		// on its own; a set of four yields four deletes.
		for(ReferenceDataset referenceDataset : referenceDatasets){
			deleteReferenceDataset(referenceDataset);
		}
	}	
}

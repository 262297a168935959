/*
 * Data-access object for DatasetUserAccess rows, built on the shared DAO base and its Spring
 * HibernateTemplate. It hands out blank entities, saves, updates and deletes single rows. It can
 * also remove every access row of a dataset by walking that dataset's collection and calling the
 * single-row delete for each entry.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IDatasetUserAccessDAO;
import esac.archive.epsa.persistence.model.Dataset;
import esac.archive.epsa.persistence.model.DatasetUserAccess;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DatasetUserAccessDAOImpl extends AbstractDAOImpl implements IDatasetUserAccessDAO {

	private static Log log = LogFactory.getLog(DatasetUserAccessDAOImpl.class);

	/**
	 * Tells the DAO base which mapped entity this DAO queries.
	 */
	public final Class<DatasetUserAccess> getPersistentClass() {

		return DatasetUserAccess.class;
	}

	@Override
	public final DatasetUserAccess getEmptyDatasetUserAccess() {
		log.debug("Into DatasetUserAccessDAOImpl.getEmptyDatasetUserAccess");
		return new DatasetUserAccess();
	}

	@Override
	public final void deleteDatasetUserAccess(DatasetUserAccess datasetUserAccess) {
		log.debug("Into DatasetUserAccessDAOImpl.deleteDatasetUserAccess");
		getHibernateTemplate().delete(datasetUserAccess);
	}

	@Override
	public final void insertOrUpdateDatasetUserAccess(DatasetUserAccess datasetUserAccess) {
		log.debug("Into DatasetUserAccessDAOImpl.insertOrUpdateDatasetUserAccess");
		// Passing the entity name makes HibernateTemplate pick the mapping by that name.
		// saveOrUpdate inserts a new instance and updates one already stored.
		getHibernateTemplate().saveOrUpdate(DatasetUserAccess.class.getName(), datasetUserAccess);
	}

	@Override
	public final void deleteDatasetUserAccessByDataset(Dataset dataset) {
		log.debug("Into DatasetUserAccessDAOImpl.deleteDatasetUserAccessByDataset");
		Set<DatasetUserAccess> datasetUserAccesses = null;
		// A null dataset or a null collection deletes nothing, and an empty set gives no delete
		// calls either.
		if (dataset != null) {
			datasetUserAccesses = dataset.getDatasetUserAccesses();
			if (datasetUserAccesses != null) {
				for (DatasetUserAccess datasetUserAccess : datasetUserAccesses) {
					deleteDatasetUserAccess(datasetUserAccess);
				}
			}
		}

	}

}

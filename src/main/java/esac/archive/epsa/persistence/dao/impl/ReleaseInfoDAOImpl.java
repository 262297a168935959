/*
 * Data access for ReleaseInfo records through the inherited Hibernate template. It offers blank
 * instances and single save or delete calls. It can also delete all release infos in a dataset's
 * set, one at a time through the single-record delete.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IReleaseInfoDAO;
import esac.archive.epsa.persistence.model.Dataset;
import esac.archive.epsa.persistence.model.ReleaseInfo;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ReleaseInfoDAOImpl extends AbstractDAOImpl implements
		IReleaseInfoDAO {

	private static Log log = LogFactory.getLog(ReleaseInfoDAOImpl.class);

	public final Class<ReleaseInfo> getPersistentClass() {
		return ReleaseInfo.class;
	}

	@Override
	public final ReleaseInfo getEmptyReleaseInfo() {
		log.debug("Into ReleaseInfoDAOImpl.getEmptyReleaseInfo");
		return new ReleaseInfo();
	}

	@Override
	public final void deleteReleaseInfo(ReleaseInfo releaseInfo) {
		log.debug("Into ReleaseInfoDAOImpl.deleteReleaseInfo");
		getHibernateTemplate().delete(releaseInfo);
	}

	@Override
	public final void insertOrUpdateReleaseInfo(ReleaseInfo releaseInfo) {
		log.debug("Into ReleaseInfoDAOImpl.insertOrUpdateReleaseInfo");
		// The class name acts as the entity name for the save-or-update.
		getHibernateTemplate().saveOrUpdate(ReleaseInfo.class.getName(),
				releaseInfo);
	}

	@Override
	public final void deleteReleaseInfosByDataset(Dataset dataset) {
		log.debug("Into ReleaseInfoDAOImpl.deleteReleaseInfosByDataset");

		// A null dataset, or a null release-info set, ends the call quietly with nothing deleted.
		if (dataset == null) {
			return;
		}

		Set<ReleaseInfo> releaseInfos = dataset.getReleaseInfos();
		if (releaseInfos == null) {
			return;
		}

		// Each element goes through deleteReleaseInfo, so every deletion is logged and issued on
		// its own; an empty set issues none.
		for (ReleaseInfo releaseInfo : releaseInfos) {
			deleteReleaseInfo(releaseInfo);
		}
	}
}

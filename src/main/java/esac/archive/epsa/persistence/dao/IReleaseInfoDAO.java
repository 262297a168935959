/*
 * Declares ReleaseInfo persistence: a blank instance, a combined insert-or-update, a single
 * delete, and a delete keyed by Dataset.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Dataset;
import esac.archive.epsa.persistence.model.ReleaseInfo;

public interface IReleaseInfoDAO {
	
	public ReleaseInfo getEmptyReleaseInfo();
	
	public void insertOrUpdateReleaseInfo(ReleaseInfo dto);
	public void deleteReleaseInfo(ReleaseInfo dto);
	
	public void deleteReleaseInfosByDataset(Dataset dataset);
}

/*
 * Persists, deletes and looks up DataType rows through the inherited Hibernate template. A
 * DataType is identified by the combination of mission name, dataset id, release and revision. The
 * query copies these four values into a blank probe and runs the base class's example query,
 * returning the first hit or null.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.dao.IDataTypeDAO;
import esac.archive.epsa.persistence.model.DataType;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DataTypeDAOImpl extends AbstractDAOImpl implements IDataTypeDAO {

  private static Log log = LogFactory.getLog(DataTypeDAOImpl.class);

  public final Class getPersistentClass() {
    return DataType.class;
  }

  public final void deleteDataType(final DataType dataType) {
    log.debug("Into DataTypeDAOImpl.deleteDataType");
    this.getHibernateTemplate().delete(dataType);
  }

  public final DataType getEmptyDataType() {
    return new DataType();
  }

  public final void insertDataType(final DataType dataType) {
    // persist only suits a new DataType; this class offers no update path for an existing one.
    this.getHibernateTemplate().persist(dataType);
  }

  public final DataType queryDataTypeByMissionDatasetReleaseRevision(
    final String missionName, final String datasetId, final Integer release, final Integer revision) {
    log.debug("Into DataTypeDAOImpl.queryDataTypeByMissionDatasetReleaseRevision(" + missionName + "," + datasetId + "," + release + "," + revision + ")");
    
    // All four values go into the probe together, so a row must agree on mission, dataset id,
    // release and revision to be found. For example, release 2 with revision 1 does not match a
    // stored release 2 with revision 0.
    DataType exampleDataType = new DataType();
    exampleDataType.setMissionName(missionName);
    exampleDataType.setDatasetId(datasetId);
    exampleDataType.setRelease(release);
    exampleDataType.setRevision(revision);
    
    List dataTypeList = findByExample(exampleDataType);
    if (dataTypeList != null && dataTypeList.size() != 0) {
      // More than one row for the same four values is tolerated: a warning is logged and the first
      // row is returned.
      if(dataTypeList.size()>1){
        log.warn("More than 1 result found for queryDataTypeByMissionDatasetReleaseRevision(" + 
                missionName + "," + datasetId + "," + release + "," + revision + ")");
      }
      return (DataType) dataTypeList.get(0);
    }
    // An empty or null list gives null, so callers must check for a missing DataType.
    return null;
  }

}

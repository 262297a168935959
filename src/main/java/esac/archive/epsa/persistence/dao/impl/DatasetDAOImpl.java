/*
 * Data access for Dataset entities through the inherited Hibernate template and criteria queries.
 * Besides single-entity create, save-or-update, delete and lookups by oid or id, it drives FTP
 * mirroring through the ftpReleaseDate held on each dataset's ReleaseInfo entries. Datasets still
 * under a proprietary period but already released have those dates cleared. Datasets past their
 * proprietary end with no release date are stamped with the current time. Both write-backs go
 * through the ReleaseInfo DAO obtained from DAOServiceManager, and each retrieval method returns
 * null instead of an empty list.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.DAOServiceManager;
import esac.archive.epsa.persistence.dao.IDatasetDAO;
import esac.archive.epsa.persistence.model.Dataset;
import esac.archive.epsa.persistence.model.ReleaseInfo;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class DatasetDAOImpl extends AbstractDAOImpl implements IDatasetDAO {

  private static Log log = LogFactory.getLog(DatasetDAOImpl.class);

  public final Class<Dataset> getPersistentClass() {
    return Dataset.class;
  }

  public final Dataset getEmptyDataset() {
    log.debug("Into DatasetDAOImpl.getEmptyDataset");
    return new Dataset();
  }

  public final void deleteDataset(final Dataset dataset) {
    log.debug("Into Dataset.deleteDataset");
    this.getHibernateTemplate().delete(dataset);
  }

  public final void insertOrUpdateDataset(final Dataset dataset) {
    log.debug("Into DatasetDAOImpl.insertOrUpdateDataset");
    this.getHibernateTemplate().saveOrUpdate(Dataset.class.getName(), dataset);
  }

  public final Dataset queryDatasetByOid(final Long datasetOid) {
    log.debug("Into DatasetDAOImpl.queryDatasetByOid(" + datasetOid + ")");
    
    // The probe carries only the oid. Unlike the other lookups, no warning is logged if more than
    // one row comes back, and the first row is returned.
    Dataset dataset = getEmptyDataset();
    dataset.setDatasetOid(datasetOid);
    
    List<Dataset> datasetList = findByExample(dataset);
    if ((datasetList != null) && (datasetList.size() != 0)) {
      return datasetList.get(0);
    } else {
      return null;
    }
  }

  public final Dataset queryDatasetById(final String datasetId) {
    log.debug("Into DatasetDAOImpl.queryDatasetById(" + datasetId + ")");
    
    Dataset dataset = getEmptyDataset();
    dataset.setId(datasetId);
    
    // This lookup asks the Hibernate template for example matches directly, while
    // queryDatasetByOid uses the base class's findByExample.
    List<Dataset> datasetList = getHibernateTemplate().findByExample(dataset);
    if ((datasetList != null) && (datasetList.size() != 0)) {
      return datasetList.get(0);
    } else {
      return null;
    }
  }

  public final List queryAllDatasetCatalogFiles() {
    log.debug("Into DatasetDAOImpl.queryAllDatasetCatalogFiles()");

    // Dataset id, repository path and file path/name of every repository file in the CATALOG folder
    DetachedCriteria criteria = DetachedCriteria.forClass(Dataset.class);
    // The alias joins each dataset to its repository files, so the result has one row per matching
    // file rather than one per dataset.
    criteria.createAlias("repositoryFiles", "repositoryFiles");
    criteria.add(Restrictions.eq("repositoryFiles.pdsFolder", "CATALOG"));
    // With a multi-property projection, each row is an Object[] in the order the properties are
    // added: dataset id, repository path, file path, file name.
    criteria.setProjection(Projections.projectionList().add(Projections.property("id"))
      .add(Projections.property("repositoryPath")).add(Projections.property("repositoryFiles.filePath"))
      .add(Projections.property("repositoryFiles.fileName")));

    List catalogInfoList = executeQuery(criteria);
    // No catalog files at all yields null, not an empty list.
    if ((catalogInfoList != null) && (catalogInfoList.size() != 0)) {
      return catalogInfoList;
    } else {
      return null;
    }
  }

  @SuppressWarnings("unchecked")
  public final List<Dataset> retrieveMirrorProprietaryDatasets() {
    log.debug("Into DatasetDAOImpl.retrieveMirrorProprietaryDatasets()");

    DetachedCriteria criteria = DetachedCriteria.forClass(Dataset.class);
    // The comparison uses the clock at the moment of the call. A dataset whose proprietary end is
    // tomorrow qualifies; one that ended yesterday, or has no end set, does not.
    criteria.add(Restrictions.gt("proprietaryEnd", new Date()));
    criteria.createAlias("releaseInfos", "releaseInfos");
    // The join on releaseInfos keeps only datasets with at least one release entry that already
    // has an FTP release date, meaning they are mirrored although still proprietary.
    criteria.add(Restrictions.isNotNull("releaseInfos.ftpReleaseDate"));

    List<Dataset> datasetList = executeQuery(criteria);
    if ((datasetList != null) && (datasetList.size() != 0)) {
      return datasetList;
    } else {
      return null;
    }
  }

  public final void deleteMirrorProprietaryDatasets() {
    log.debug("Into DatasetDAOImpl.deleteMirrorProprietaryDatasets()");

    // Every release entry of each proprietary dataset has its FTP date cleared and is saved one at
    // a time through the ReleaseInfo DAO. The dataset row itself is not rewritten.
    List<Dataset> datasetList = retrieveMirrorProprietaryDatasets();
    if (datasetList != null) {
      for (Dataset dataset : datasetList) {
        Set<ReleaseInfo> releaseInfos = dataset.getReleaseInfos();
        if (releaseInfos != null) {
          for (ReleaseInfo releaseInfo : releaseInfos) {
            releaseInfo.setFtpReleaseDate(null);
            DAOServiceManager.getInstance().getReleaseInfoDAO().insertOrUpdateReleaseInfo(releaseInfo);
          }
        }
      }
    }
  }

  @SuppressWarnings("unchecked")
  public final List<Dataset> retrieveMirrorMissingDatasets() {
    log.debug("Into DatasetDAOImpl.retrieveMirrorMissingDatasets()");

    DetachedCriteria criteria = DetachedCriteria.forClass(Dataset.class);
    // This is the mirror image of the proprietary query: the proprietary end must already be in
    // the past, and at least one joined release entry must lack an FTP date.
    criteria.add(Restrictions.lt("proprietaryEnd", new Date()));
    criteria.createAlias("releaseInfos", "releaseInfos");
    criteria.add(Restrictions.isNull("releaseInfos.ftpReleaseDate"));

    List<Dataset> datasetList = executeQuery(criteria);
    if ((datasetList != null) && (datasetList.size() != 0)) {
      return datasetList;
    } else {
      return null;
    }
  }

  public final void addMirrorMissingDatasets() {
    log.debug("Into DatasetDAOImpl.addMirrorMissingDatasets()");

    List<Dataset> datasetList = retrieveMirrorMissingDatasets();    
    if (datasetList != null) {
      for (Dataset dataset : datasetList) {
        Set<ReleaseInfo> releaseInfos = dataset.getReleaseInfos();
        if (releaseInfos != null) {
          for (ReleaseInfo releaseInfo : releaseInfos) {
            // Entries that already carry a date keep it, so an earlier release time is never
            // overwritten by the current one.
            if (releaseInfo.getFtpReleaseDate() != null) {
              continue;
            }
            // Each missing date is set to the current time of this pass and saved individually
            // through the ReleaseInfo DAO.
            releaseInfo.setFtpReleaseDate(new Date());
            DAOServiceManager.getInstance().getReleaseInfoDAO().insertOrUpdateReleaseInfo(releaseInfo);
          }
        }
      }
    }
  }

}

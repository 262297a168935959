/*
 * Declares Dataset persistence: a blank instance, insert-or-update, delete, and single-result
 * lookups by numeric oid or String id. It also pairs a list query with a bulk call for mirror
 * proprietary datasets (delete) and mirror missing datasets (add). Catalog files come back as a
 * raw List.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Dataset;

import java.util.List;

public interface IDatasetDAO {
	
	public Dataset getEmptyDataset();
	
	public void insertOrUpdateDataset(Dataset dto);
	
	public void deleteDataset(Dataset dto);

	public List<Dataset> retrieveMirrorProprietaryDatasets();
	public void deleteMirrorProprietaryDatasets();
	
	public List<Dataset> retrieveMirrorMissingDatasets();
	public void addMirrorMissingDatasets();
	
	public Dataset queryDatasetByOid(Long oid);	
	
	public Dataset queryDatasetById(String datasetID);		
	
	public List queryAllDatasetCatalogFiles();	
}

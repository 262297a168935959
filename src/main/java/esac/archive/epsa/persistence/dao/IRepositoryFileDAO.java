package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Dataset;
import esac.archive.epsa.persistence.model.Product;
import esac.archive.epsa.persistence.model.RepositoryFile;

import java.util.List;

public interface IRepositoryFileDAO {
	
	public RepositoryFile getEmptyRepositoryFile();
	
	public void insertOrUpdateRepositoryFile(RepositoryFile dto);
	public void deleteRepositoryFile(RepositoryFile dto);
	
	public void deleteRepositoryFilesByDataset(Dataset dataset);
	public void deleteRepositoryFilesByProduct(Product product);
	
	/**
	 * Returns a raw List; the element type is not fixed by this signature.
	 */
	public List queryAllDataLabelFiles();
	
	/**
	 * Returns one RepositoryFile; the dataset is passed as its String id here, unlike the
	 * Dataset-typed delete above.
	 */
	public RepositoryFile queryRepositoryFilesByDatasetAndPathAndFileName(String datasetId, String filePath, String fileName);
	
}

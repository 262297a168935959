/*
 * Maps psa.repository_file, one row per file stored for a dataset, located by filePath plus
 * fileName and optionally tied to a single product. pdsFolder and fileType are plain strings that
 * classify the file, letting catalog and data-label listings tell files apart. Product pointers
 * that refer to the file are reached through the inverse productPointers collection. The dataset
 * and product links are lazy, so reading them needs an open session.
 */
package esac.archive.epsa.persistence.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A file of a dataset in the repository, optionally of one of its products. pdsFolder and
 * fileType classify it, for example CATALOG, or DATA with pdsLabelFile.
 */
@Entity
@Table(name = "repository_file", schema = "psa")
public class RepositoryFile implements Serializable {

	private Integer repositoryFileOid;
	private Dataset dataset;
	private Product product;
	private String filePath;
	private String fileName;
	private String pdsFolder;
	private String fileType;
	/**
	 * Starts as an empty set, so a new file never returns null here. Because this is the inverse
	 * side, adding to the set alone writes nothing: each ProductPointer must have its own
	 * repositoryFile set and be saved.
	 */
	private Set<ProductPointer> productPointers = new HashSet<ProductPointer>(0);

	public RepositoryFile() {
	}

	/**
	 * The key comes from psa.repository_file_repository_file_oid_seq on persist. The annotations
	 * on getters make the provider use property access.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "psa.repository_file_repository_file_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "repository_file_oid", unique = true, nullable = false)
	public Integer getRepositoryFileOid() {
		return this.repositoryFileOid;
	}

	public void setRepositoryFileOid(Integer repositoryFileOid) {
		this.repositoryFileOid = repositoryFileOid;
	}

	/**
	 * Required: dataset_oid is not nullable, so a file cannot be saved without its dataset.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "dataset_oid", nullable = false)
	public Dataset getDataset() {
		return this.dataset;
	}

	public void setDataset(Dataset dataset) {
		this.dataset = dataset;
	}

	/**
	 * Optional link: product_oid accepts null for files that belong to no single product. It is
	 * fetched lazily like the dataset.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "product_oid")
	public Product getProduct() {
		return this.product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	/**
	 * filePath and fileName are both required and together name the file inside its dataset.
	 * DatasetDAOTest looks a file up by dataset id, path and name.
	 */
	@Column(name = "file_path", nullable = false)
	public String getFilePath() {
		return this.filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	@Column(name = "file_name", nullable = false)
	public String getFileName() {
		return this.fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Nullable, so a file may be stored with no folder or type at all.
	 */
	@Column(name = "pds_folder")
	public String getPdsFolder() {
		return this.pdsFolder;
	}

	public void setPdsFolder(String pdsFolder) {
		this.pdsFolder = pdsFolder;
	}

	@Column(name = "file_type")
	public String getFileType() {
		return this.fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	/**
	 * Inverse side of ProductPointer.repositoryFile, which owns the foreign key. Loaded lazily.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "repositoryFile")
	public Set<ProductPointer> getProductPointers() {
		return this.productPointers;
	}

	public void setProductPointers(Set<ProductPointer> productPointers) {
		this.productPointers = productPointers;
	}

}

/*
 * Maps rows of psa.dataset to a JPA entity at the centre of this model. Each dataset belongs
 * lazily to one Mission and is the target of nine one-to-many collections: files, suppliers, user
 * and group access grants, producers, references, products, instruments and release information.
 * Every collection is mapped by a dataset property on the child entity, as in DatasetGroupAccess
 * and DatasetInstrument, so rows are linked by setting that property; these sets only mirror it
 * when loaded. A row has two identifiers: a sequence-drawn numeric key and a unique text id.
 */
package esac.archive.epsa.persistence.model;

import java.io.Serializable;
import java.util.Date;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;

/**
 * The unique constraint on id, repeated by the column's unique flag, makes inserting a second
 * dataset with an existing text id fail, even though each row also has its own numeric key.
 */
@Entity
@Table(name = "dataset", schema = "psa", uniqueConstraints = @UniqueConstraint(columnNames = "id"))
@SuppressWarnings("javadoc")
public class Dataset implements Serializable {

	/**
	 * Long rather than Integer, unlike the other keys in this model, so the key range runs past
	 * 2147483647.
	 */
	private Long datasetOid;
	private Mission mission;
	private String id;
	private String confidenceLevelNote;
	private String description;
	private String name;
	private Date releaseDate;
	private Date startTime;
	private Date stopTime;
	private Long numberOfProducts;
	private Date proprietaryEnd;
	private String access;
	private Integer maximumRelease;
	private String repositoryPath;
	private Long repositorySize;
	/**
	 * Each collection starts empty so a new dataset can be iterated without null checks; a
	 * capacity of 0 only delays allocation until the first add.
	 */
	private Set<RepositoryFile> repositoryFiles = new HashSet<RepositoryFile>(0);
	private Set<DataSupplier> dataSuppliers = new HashSet<DataSupplier>(0);
	private Set<DatasetUserAccess> datasetUserAccesses = new HashSet<DatasetUserAccess>(0);
	private Set<DataProducer> dataProducers = new HashSet<DataProducer>(0);
	private Set<ReferenceDataset> referenceDatasets = new HashSet<ReferenceDataset>(0);
	private Set<Product> products = new HashSet<Product>(0);
	private Set<DatasetInstrument> datasetInstruments = new HashSet<DatasetInstrument>(0);
	private Set<ReleaseInfo> releaseInfos = new HashSet<ReleaseInfo>(0);
	private Set<DatasetGroupAccess> datasetGroupAccesses = new HashSet<DatasetGroupAccess>(0);

	public Dataset() {
	}

	/**
	 * Takes exactly the nine values whose columns are not null: mission, id, confidence note,
	 * description, name, release date, maximum release, repository path and repository size.
	 * Times, product count, proprietary end and access stay null, and every set stays empty.
	 */
	public Dataset(Mission mission, String id, String confidenceLevelNote, String description, String name,
			Date releaseDate, Integer maximumRelease, String repositoryPath, Long repositorySize) {
		super();
		this.mission = mission;
		this.id = id;
		this.confidenceLevelNote = confidenceLevelNote;
		this.description = description;
		this.name = name;
		this.releaseDate = releaseDate;
		this.maximumRelease = maximumRelease;
		this.repositoryPath = repositoryPath;
		this.repositorySize = repositorySize;
	}

	/**
	 * Sets every property but the key. The nine sets are kept by reference, so a null argument
	 * makes the matching getter return null instead of an empty set.
	 */
	public Dataset(Mission mission, String id, String confidenceLevelNote, String description, String name,
			Date releaseDate, Date startTime, Date stopTime, Long numberOfProducts, Date proprietaryEnd, String access,
			Integer maximumRelease, String repositoryPath, Long repositorySize, Set<RepositoryFile> repositoryFiles,
			Set<DataSupplier> dataSuppliers, Set<DatasetUserAccess> datasetUserAccesses, Set<DataProducer> dataProducers,
			Set<ReferenceDataset> referenceDatasets, Set<Product> products, Set<DatasetInstrument> datasetInstruments,
			Set<ReleaseInfo> releaseInfos, Set<DatasetGroupAccess> datasetGroupAccesses) {
		super();
		this.mission = mission;
		this.id = id;
		this.confidenceLevelNote = confidenceLevelNote;
		this.description = description;
		this.name = name;
		this.releaseDate = releaseDate;
		this.startTime = startTime;
		this.stopTime = stopTime;
		this.numberOfProducts = numberOfProducts;
		this.proprietaryEnd = proprietaryEnd;
		this.access = access;
		this.maximumRelease = maximumRelease;
		this.repositoryPath = repositoryPath;
		this.repositorySize = repositorySize;
		this.repositoryFiles = repositoryFiles;
		this.dataSuppliers = dataSuppliers;
		this.datasetUserAccesses = datasetUserAccesses;
		this.dataProducers = dataProducers;
		this.referenceDatasets = referenceDatasets;
		this.products = products;
		this.datasetInstruments = datasetInstruments;
		this.releaseInfos = releaseInfos;
		this.datasetGroupAccesses = datasetGroupAccesses;
	}

	@SequenceGenerator(name = "generator", sequenceName = "psa.dataset_dataset_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")

	@Column(name = "dataset_oid", unique = true, nullable = false)
	public Long getDatasetOid() {
		return this.datasetOid;
	}

	public void setDatasetOid(Long datasetOid) {
		this.datasetOid = datasetOid;
	}

	/**
	 * The mission is required in the database but loaded lazily, so reading its fields from a
	 * dataset after its persistence context has closed can fail.
	 */
	@ManyToOne(fetch = FetchType.LAZY)

	@JoinColumn(name = "mission_oid", nullable = false)
	public Mission getMission() {
		return this.mission;
	}

	public void setMission(Mission mission) {
		this.mission = mission;
	}

	@Column(name = "id", unique = true, nullable = false, length = 40)
	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * No length is given for these two not-null text columns, so schema generation falls back to
	 * the JPA default length of 255.
	 */
	@Column(name = "confidence_level_note", nullable = false)
	public String getConfidenceLevelNote() {
		return this.confidenceLevelNote;
	}

	public void setConfidenceLevelNote(String confidenceLevelNote) {
		this.confidenceLevelNote = confidenceLevelNote;
	}

	@Column(name = "description", nullable = false)
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "name", nullable = false, length = 60)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The release date is the only required timestamp; start, stop and proprietary end may be
	 * null.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "release_date", nullable = false, length = 8)
	public Date getReleaseDate() {
		return this.releaseDate;
	}

	public void setReleaseDate(Date releaseDate) {
		this.releaseDate = releaseDate;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "start_time", length = 8)
	public Date getStartTime() {
		return this.startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "stop_time", length = 8)
	public Date getStopTime() {
		return this.stopTime;
	}

	public void setStopTime(Date stopTime) {
		this.stopTime = stopTime;
	}

	/**
	 * This stored count is separate from the products set; nothing in this class keeps the two
	 * equal.
	 */
	@Column(name = "number_of_products")
	public Long getNumberOfProducts() {
		return this.numberOfProducts;
	}

	public void setNumberOfProducts(Long numberOfProducts) {
		this.numberOfProducts = numberOfProducts;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "proprietary_end", length = 8)
	public Date getProprietaryEnd() {
		return this.proprietaryEnd;
	}

	public void setProprietaryEnd(Date proprietaryEnd) {
		this.proprietaryEnd = proprietaryEnd;
	}

	@Column(name = "access", length = 32)
	public String getAccess() {
		return this.access;
	}

	public void setAccess(String access) {
		this.access = access;
	}

	@Column(name = "maximum_release", nullable = false)
	public Integer getMaximumRelease() {
		return this.maximumRelease;
	}

	public void setMaximumRelease(Integer maximumRelease) {
		this.maximumRelease = maximumRelease;
	}

	@Column(name = "repository_path", nullable = false, length = 200)
	public String getRepositoryPath() {
		return this.repositoryPath;
	}

	public void setRepositoryPath(String repositoryPath) {
		this.repositoryPath = repositoryPath;
	}

	@Column(name = "repository_size", nullable = false)
	public Long getRepositorySize() {
		return this.repositorySize;
	}

	public void setRepositorySize(Long repositorySize) {
		this.repositorySize = repositorySize;
	}

	/**
	 * Adding a file here does not set its dataset. The link is written only when the
	 * RepositoryFile's own dataset property is set.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "dataset")
	public Set<RepositoryFile> getRepositoryFiles() {
		return this.repositoryFiles;
	}

	public void setRepositoryFiles(Set<RepositoryFile> repositoryFiles) {
		this.repositoryFiles = repositoryFiles;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "dataset")
	public Set<DataSupplier> getDataSuppliers() {
		return this.dataSuppliers;
	}

	public void setDataSuppliers(Set<DataSupplier> dataSuppliers) {
		this.dataSuppliers = dataSuppliers;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "dataset")
	public Set<DatasetUserAccess> getDatasetUserAccesses() {
		return this.datasetUserAccesses;
	}

	public void setDatasetUserAccesses(Set<DatasetUserAccess> datasetUserAccesses) {
		this.datasetUserAccesses = datasetUserAccesses;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "dataset")
	public Set<DataProducer> getDataProducers() {
		return this.dataProducers;
	}

	public void setDataProducers(Set<DataProducer> dataProducers) {
		this.dataProducers = dataProducers;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "dataset")
	public Set<ReferenceDataset> getReferenceDatasets() {
		return this.referenceDatasets;
	}

	public void setReferenceDatasets(Set<ReferenceDataset> referenceDatasets) {
		this.referenceDatasets = referenceDatasets;
	}

	/**
	 * Products load only when this set is first touched; reading numberOfProducts does not trigger
	 * that load.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "dataset")
	public Set<Product> getProducts() {
		return this.products;
	}

	public void setProducts(Set<Product> products) {
		this.products = products;
	}

	/**
	 * Instruments are linked through DatasetInstrument rows, each pairing one dataset with one
	 * instrument, rather than through a direct many-to-many mapping.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "dataset")
	public Set<DatasetInstrument> getDatasetInstruments() {
		return this.datasetInstruments;
	}

	public void setDatasetInstruments(Set<DatasetInstrument> datasetInstruments) {
		this.datasetInstruments = datasetInstruments;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "dataset")
	public Set<ReleaseInfo> getReleaseInfos() {
		return this.releaseInfos;
	}

	public void setReleaseInfos(Set<ReleaseInfo> releaseInfos) {
		this.releaseInfos = releaseInfos;
	}

	/**
	 * Group grants link a Group to this dataset through DatasetGroupAccess, whose dataset join
	 * column is not null, so a grant cannot be stored without a dataset.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "dataset")
	public Set<DatasetGroupAccess> getDatasetGroupAccesses() {
		return this.datasetGroupAccesses;
	}

	public void setDatasetGroupAccesses(Set<DatasetGroupAccess> datasetGroupAccesses) {
		this.datasetGroupAccesses = datasetGroupAccesses;
	}

}

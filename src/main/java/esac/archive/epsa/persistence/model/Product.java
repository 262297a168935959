/*
 * Maps one row of the psa.product table to a JPA entity. The mapping annotations sit on the
 * getters, so the entity uses property access and the provider reads and writes state through
 * these getter and setter pairs, not through the fields. The dataset reference, id, release and
 * revision are required; every other scalar is optional metadata. Each collection getter is the
 * inverse side of a one-to-many link whose foreign key belongs to the child's product property, so
 * a link is made by setting that property on the child.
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
 * The table constraint makes the pair (dataset_oid, id) unique: two products with id "A1" in the
 * same dataset clash, while the same id under two datasets is allowed. JPA uses this declaration
 * only when it generates the schema.
 */
@Entity
@Table(name = "product", schema = "psa", uniqueConstraints = @UniqueConstraint(columnNames = {"dataset_oid",
        "id"}))
public class Product implements Serializable {

    // Null on a new instance until the provider assigns a value from psa.product_product_oid_seq
    // on persist.
    private Integer productOid;
    private Dataset dataset;
    private Instrument instrument;
    private String id;
    private Integer release;
    private Integer revision;
    private String targetName;
    private Date startTime;
    private Date stopTime;
    private Long orbitNumber;
    private String subphaseName;
    private String targetType;
    private Double spacecraftClockStartCount;
    private Double spacecraftClockStopCount;
    private Long spacecraftClockResetStart;
    private Long spacecraftClockResetStop;
    private String productType;
    private String instrumentModeId;
    // Collections start as empty HashSets, so a new product can be iterated or added to without a
    // null check; the full constructor and the setters replace them, and passing null there leaves
    // the field null.
    private Set<RosettaProduct> rosettaProducts = new HashSet<>(0);
    private Set<MexProduct> mexProducts = new HashSet<>(0);
    private Set<RepositoryFile> repositoryFiles = new HashSet<>(0);
    private Set<ProductChannelId> productChannelIds = new HashSet<>(0);
    private Set<GroundBasedProduct> groundBasedProducts = new HashSet<>(0);
    private Set<VexProduct> vexProducts = new HashSet<>(0);
    private Set<ProductBrowseImageProduct> productBrowseImageProducts = new HashSet<>(0);
    private Set<GiottoProduct> giottoProducts = new HashSet<>(0);
    private Set<ProductPointer> productPointers = new HashSet<>(0);
    private Set<ProductInstrumentType> productInstrumentTypes = new HashSet<>(0);

    // No-argument constructor that JPA needs to instantiate the entity when loading rows; it
    // leaves every scalar null.
    public Product() {
    }

    // Sets just the four properties mapped as non-null, the minimum for an insert; the collections
    // keep their empty defaults and no instrument is set.
    public Product(Dataset dataset, String id, Integer release, Integer revision) {
        this.dataset = dataset;
        this.id = id;
        this.release = release;
        this.revision = revision;
    }

    // Assigns every property as given, including the ten collection references, which are stored
    // as passed rather than copied, so later changes through the caller's sets show up here.
    public Product(Dataset dataset, Instrument instrument, String id, Integer release, Integer revision,
            String targetName, Date startTime, Date stopTime, Long orbitNumber, String subphaseName,
            String targetType, Double spacecraftClockStartCount, Double spacecraftClockStopCount,
            Long spacecraftClockResetStart, Long spacecraftClockResetStop, String productType,
            String instrumentModeId, Set<RosettaProduct> rosettaProducts, Set<MexProduct> mexProducts,
            Set<RepositoryFile> repositoryFiles, Set<ProductChannelId> productChannelIds,
            Set<GroundBasedProduct> groundBasedProducts, Set<VexProduct> vexProducts,
            Set<ProductBrowseImageProduct> productBrowseImageProducts, Set<GiottoProduct> giottoProducts,
            Set<ProductPointer> productPointers, Set<ProductInstrumentType> productInstrumentTypes) {
        this.dataset = dataset;
        this.instrument = instrument;
        this.id = id;
        this.release = release;
        this.revision = revision;
        this.targetName = targetName;
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.orbitNumber = orbitNumber;
        this.subphaseName = subphaseName;
        this.targetType = targetType;
        this.spacecraftClockStartCount = spacecraftClockStartCount;
        this.spacecraftClockStopCount = spacecraftClockStopCount;
        this.spacecraftClockResetStart = spacecraftClockResetStart;
        this.spacecraftClockResetStop = spacecraftClockResetStop;
        this.productType = productType;
        this.instrumentModeId = instrumentModeId;
        this.rosettaProducts = rosettaProducts;
        this.mexProducts = mexProducts;
        this.repositoryFiles = repositoryFiles;
        this.productChannelIds = productChannelIds;
        this.groundBasedProducts = groundBasedProducts;
        this.vexProducts = vexProducts;
        this.productBrowseImageProducts = productBrowseImageProducts;
        this.giottoProducts = giottoProducts;
        this.productPointers = productPointers;
        this.productInstrumentTypes = productInstrumentTypes;
    }

    // Key column filled from the sequence; because the id annotation is on this getter, the entity
    // uses property access, so any new mapping annotation belongs on a getter as well.
    @SequenceGenerator(name = "generator", sequenceName = "psa.product_product_oid_seq")
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")

    @Column(name = "product_oid", unique = true, nullable = false)
    public Integer getProductOid() {
        return this.productOid;
    }

    public void setProductOid(Integer productOid) {
        this.productOid = productOid;
    }

    // Mandatory owning reference to the parent dataset, loaded lazily: the provider may return a
    // proxy that fetches the dataset on first access, which needs the persistence context still
    // open.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "dataset_oid", nullable = false)
    public Dataset getDataset() {
        return this.dataset;
    }

    public void setDataset(Dataset dataset) {
        this.dataset = dataset;
    }

    // Optional link to an instrument; the join column has no not-null rule, so a product can be
    // stored without one.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "instrument_oid")
    public Instrument getInstrument() {
        return this.instrument;
    }

    public void setInstrument(Instrument instrument) {
        this.instrument = instrument;
    }

    // Product identifier of up to 40 characters, unique within its dataset through the table
    // constraint.
    @Column(name = "id", nullable = false, length = 40)
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    // Release and revision are separate required integers; this class enforces no range or
    // ordering on them.
    @Column(name = "release", nullable = false)
    public Integer getRelease() {
        return this.release;
    }

    public void setRelease(Integer release) {
        this.release = release;
    }

    @Column(name = "revision", nullable = false)
    public Integer getRevision() {
        return this.revision;
    }

    public void setRevision(Integer revision) {
        this.revision = revision;
    }

    @Column(name = "target_name", length = 30)
    public String getTargetName() {
        return this.targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    // TIMESTAMP keeps both date and time of day; in JPA the length attribute applies only to
    // string columns, so it does not limit this value. The stop time has the same mapping, and
    // nothing here checks that it follows the start time.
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

    @Column(name = "orbit_number")
    public Long getOrbitNumber() {
        return this.orbitNumber;
    }

    public void setOrbitNumber(Long orbitNumber) {
        this.orbitNumber = orbitNumber;
    }

    @Column(name = "subphase_name", length = 30)
    public String getSubphaseName() {
        return this.subphaseName;
    }

    public void setSubphaseName(String subphaseName) {
        this.subphaseName = subphaseName;
    }

    @Column(name = "target_type", length = 20)
    public String getTargetType() {
        return this.targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    // Clock counts are held as Double; precision 8 and scale 0 apply only to a decimal column, and
    // the Java value may still carry a fractional part.
    @Column(name = "spacecraft_clock_start_count", precision = 8, scale = 0)
    public Double getSpacecraftClockStartCount() {
        return this.spacecraftClockStartCount;
    }

    public void setSpacecraftClockStartCount(Double spacecraftClockStartCount) {
        this.spacecraftClockStartCount = spacecraftClockStartCount;
    }

    @Column(name = "spacecraft_clock_stop_count", precision = 8, scale = 0)
    public Double getSpacecraftClockStopCount() {
        return this.spacecraftClockStopCount;
    }

    public void setSpacecraftClockStopCount(Double spacecraftClockStopCount) {
        this.spacecraftClockStopCount = spacecraftClockStopCount;
    }

    @Column(name = "spacecraft_clock_reset_start")
    public Long getSpacecraftClockResetStart() {
        return this.spacecraftClockResetStart;
    }

    public void setSpacecraftClockResetStart(Long spacecraftClockResetStart) {
        this.spacecraftClockResetStart = spacecraftClockResetStart;
    }

    @Column(name = "spacecraft_clock_reset_stop")
    public Long getSpacecraftClockResetStop() {
        return this.spacecraftClockResetStop;
    }

    public void setSpacecraftClockResetStop(Long spacecraftClockResetStop) {
        this.spacecraftClockResetStop = spacecraftClockResetStop;
    }

    @Column(name = "product_type", length = 32)
    public String getProductType() {
        return this.productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    @Column(name = "instrument_mode_id", length = 32)
    public String getInstrumentModeId() {
        return this.instrumentModeId;
    }

    public void setInstrumentModeId(String instrumentModeId) {
        this.instrumentModeId = instrumentModeId;
    }

    // Inverse side of the link held by RosettaProduct's product property: adding to this set alone
    // writes nothing, because the child's product must be set and the child saved. The same holds
    // for every collection below, each loaded lazily on first access.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "product")
    public Set<RosettaProduct> getRosettaProducts() {
        return this.rosettaProducts;
    }

    // Because this side is inverse, replacing the set changes no database links; only the
    // children's product values do.
    public void setRosettaProducts(Set<RosettaProduct> rosettaProducts) {
        this.rosettaProducts = rosettaProducts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "product")
    public Set<MexProduct> getMexProducts() {
        return this.mexProducts;
    }

    public void setMexProducts(Set<MexProduct> mexProducts) {
        this.mexProducts = mexProducts;
    }

    // RepositoryFile rows point back here through their own product property, separately from the
    // ProductPointer entities further down.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "product")
    public Set<RepositoryFile> getRepositoryFiles() {
        return this.repositoryFiles;
    }

    public void setRepositoryFiles(Set<RepositoryFile> repositoryFiles) {
        this.repositoryFiles = repositoryFiles;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "product")
    public Set<ProductChannelId> getProductChannelIds() {
        return this.productChannelIds;
    }

    public void setProductChannelIds(Set<ProductChannelId> productChannelIds) {
        this.productChannelIds = productChannelIds;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "product")
    public Set<GroundBasedProduct> getGroundBasedProducts() {
        return this.groundBasedProducts;
    }

    public void setGroundBasedProducts(Set<GroundBasedProduct> groundBasedProducts) {
        this.groundBasedProducts = groundBasedProducts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "product")
    public Set<VexProduct> getVexProducts() {
        return this.vexProducts;
    }

    public void setVexProducts(Set<VexProduct> vexProducts) {
        this.vexProducts = vexProducts;
    }

    // Join entities here connect this product to browse images, and one image may be shared with
    // other products through further ProductBrowseImageProduct rows.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "product")
    public Set<ProductBrowseImageProduct> getProductBrowseImageProducts() {
        return this.productBrowseImageProducts;
    }

    public void setProductBrowseImageProducts(Set<ProductBrowseImageProduct> productBrowseImageProducts) {
        this.productBrowseImageProducts = productBrowseImageProducts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "product")
    public Set<GiottoProduct> getGiottoProducts() {
        return this.giottoProducts;
    }

    public void setGiottoProducts(Set<GiottoProduct> giottoProducts) {
        this.giottoProducts = giottoProducts;
    }

    // Each ProductPointer pairs this product with a RepositoryFile, so this set reaches files
    // through that join entity rather than through repositoryFiles.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "product")
    public Set<ProductPointer> getProductPointers() {
        return this.productPointers;
    }

    public void setProductPointers(Set<ProductPointer> productPointers) {
        this.productPointers = productPointers;
    }

    // One ProductInstrumentType row for each instrument type string attached to this product.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "product")
    public Set<ProductInstrumentType> getProductInstrumentTypes() {
        return this.productInstrumentTypes;
    }

    public void setProductInstrumentTypes(Set<ProductInstrumentType> productInstrumentTypes) {
        this.productInstrumentTypes = productInstrumentTypes;
    }

}

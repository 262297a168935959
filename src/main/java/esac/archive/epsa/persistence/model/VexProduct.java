/*
 * Maps one row of psa.vex_product to a JPA entity holding observation values for a single Product,
 * all of them nullable, and joined to that Product through the product_oid foreign key. The
 * mapping annotations sit on the getters, so the provider uses property access through these
 * accessor pairs. A sequence supplies the key on persist, and this side owns the many-to-one link,
 * so setting product here is what writes product_oid. Callers build either an empty instance or a
 * full one through the sixteen-argument constructor before persisting.
 */
package esac.archive.epsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "vex_product", schema = "psa")
public class VexProduct implements Serializable {

	/**
	 * Stays null until the sequence fills it on persist; a non-null value marks a row the provider
	 * has already stored or loaded.
	 */
	private Integer vexProductOid;
	private Product product;
	private Double subSpacecraftLatitude;
	private Double subSpacecraftLongitude;
	private Double spacecraftAltitude;
	private String detectorId;
	private String standardDataProductId;
	private Long vexScienceCaseId;
	private String vexChannelId;
	private String frameParameter;
	private Double instCmprsName;
	private Double maximumResolution;
	private String observationType;
	private Double recordType;
	private String kernelTypeId;
	private Double spacecraftPointingMode;
	private Double vexScanModeId;

	/**
	 * JPA needs a no-argument constructor to instantiate loaded rows; every field starts null
	 * here.
	 */
	public VexProduct() {
	}

	/**
	 * Sets every column except the key, which stays null for the sequence. The arguments are
	 * positional, and latitude, longitude and altitude are three consecutive Double values, so a
	 * swapped pair still compiles and is stored in the wrong columns.
	 */
	public VexProduct(Product product, Double subSpacecraftLatitude,
			Double subSpacecraftLongitude, Double spacecraftAltitude,
			String detectorId, String standardDataProductId,
			Long vexScienceCaseId, String vexChannelId,
			String frameParameter, Double instCmprsName,
			Double maximumResolution, String observationType,
			Double recordType, String kernelTypeId,
			Double spacecraftPointingMode, Double vexScanModeId) {
		this.product = product;
		this.subSpacecraftLatitude = subSpacecraftLatitude;
		this.subSpacecraftLongitude = subSpacecraftLongitude;
		this.spacecraftAltitude = spacecraftAltitude;
		this.detectorId = detectorId;
		this.standardDataProductId = standardDataProductId;
		this.vexScienceCaseId = vexScienceCaseId;
		this.vexChannelId = vexChannelId;
		this.frameParameter = frameParameter;
		this.instCmprsName = instCmprsName;
		this.maximumResolution = maximumResolution;
		this.observationType = observationType;
		this.recordType = recordType;
		this.kernelTypeId = kernelTypeId;
		this.spacecraftPointingMode = spacecraftPointingMode;
		this.vexScanModeId = vexScanModeId;
	}

	/**
	 * Keys come from psa.vex_product_vex_product_oid_seq; the generator name matches the one in
	 * Target, but each is declared on its own entity.
	 */
	@SequenceGenerator(name="generator", sequenceName="psa.vex_product_vex_product_oid_seq")@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")
	@Column(name = "vex_product_oid", unique = true, nullable = false)
	public Integer getVexProductOid() {
		return this.vexProductOid;
	}

	public void setVexProductOid(Integer vexProductOid) {
		this.vexProductOid = vexProductOid;
	}

	/**
	 * Owning side of the link: the Product assigned here decides what is stored in product_oid. No
	 * nullable=false is given, so a row may have no Product. The Product is fetched lazily, so its
	 * fields are loaded on first access.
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
	 * Precision 8 and scale 0 mostly shape generated DDL; on an existing table they neither round
	 * nor check the Double held in this field.
	 */
	@Column(name = "sub_spacecraft_latitude", precision = 8, scale = 0)
	public Double getSubSpacecraftLatitude() {
		return this.subSpacecraftLatitude;
	}

	public void setSubSpacecraftLatitude(Double subSpacecraftLatitude) {
		this.subSpacecraftLatitude = subSpacecraftLatitude;
	}

	@Column(name = "sub_spacecraft_longitude", precision = 8, scale = 0)
	public Double getSubSpacecraftLongitude() {
		return this.subSpacecraftLongitude;
	}

	public void setSubSpacecraftLongitude(Double subSpacecraftLongitude) {
		this.subSpacecraftLongitude = subSpacecraftLongitude;
	}

	@Column(name = "spacecraft_altitude", precision = 8, scale = 0)
	public Double getSpacecraftAltitude() {
		return this.spacecraftAltitude;
	}

	public void setSpacecraftAltitude(Double spacecraftAltitude) {
		this.spacecraftAltitude = spacecraftAltitude;
	}

	/**
	 * Length 32 caps the column only in generated DDL; a longer string is not trimmed here and is
	 * left to the database to accept or reject.
	 */
	@Column(name = "detector_id", length = 32)
	public String getDetectorId() {
		return this.detectorId;
	}

	public void setDetectorId(String detectorId) {
		this.detectorId = detectorId;
	}

	@Column(name = "standard_data_product_id", length = 32)
	public String getStandardDataProductId() {
		return this.standardDataProductId;
	}

	public void setStandardDataProductId(String standardDataProductId) {
		this.standardDataProductId = standardDataProductId;
	}

	/**
	 * Mapped as a Long with no precision or scale, unlike the Double columns around it, so whole
	 * numbers keep their exact value.
	 */
	@Column(name = "vex_science_case_id")
	public Long getVexScienceCaseId() {
		return this.vexScienceCaseId;
	}

	public void setVexScienceCaseId(Long vexScienceCaseId) {
		this.vexScienceCaseId = vexScienceCaseId;
	}

	@Column(name = "vex_channel_id", length = 60)
	public String getVexChannelId() {
		return this.vexChannelId;
	}

	public void setVexChannelId(String vexChannelId) {
		this.vexChannelId = vexChannelId;
	}

	@Column(name = "frame_parameter", length = 60)
	public String getFrameParameter() {
		return this.frameParameter;
	}

	public void setFrameParameter(String frameParameter) {
		this.frameParameter = frameParameter;
	}

	@Column(name = "inst_cmprs_name", precision = 8, scale = 0)
	public Double getInstCmprsName() {
		return this.instCmprsName;
	}

	public void setInstCmprsName(Double instCmprsName) {
		this.instCmprsName = instCmprsName;
	}

	@Column(name = "maximum_resolution", precision = 8, scale = 0)
	public Double getMaximumResolution() {
		return this.maximumResolution;
	}

	public void setMaximumResolution(Double maximumResolution) {
		this.maximumResolution = maximumResolution;
	}

	@Column(name = "observation_type", length = 60)
	public String getObservationType() {
		return this.observationType;
	}

	public void setObservationType(String observationType) {
		this.observationType = observationType;
	}

	@Column(name = "record_type", precision = 8, scale = 0)
	public Double getRecordType() {
		return this.recordType;
	}

	public void setRecordType(Double recordType) {
		this.recordType = recordType;
	}

	/**
	 * At 80 characters this is the widest string column in the entity; the others allow 32 or 60.
	 */
	@Column(name = "kernel_type_id", length = 80)
	public String getKernelTypeId() {
		return this.kernelTypeId;
	}

	public void setKernelTypeId(String kernelTypeId) {
		this.kernelTypeId = kernelTypeId;
	}

	@Column(name = "spacecraft_pointing_mode", precision = 8, scale = 0)
	public Double getSpacecraftPointingMode() {
		return this.spacecraftPointingMode;
	}

	public void setSpacecraftPointingMode(Double spacecraftPointingMode) {
		this.spacecraftPointingMode = spacecraftPointingMode;
	}

	/**
	 * No nullable=false is given, so a null in this boxed Double is stored as SQL NULL, as with
	 * every other value column here.
	 */
	@Column(name = "vex_scan_mode_id", precision = 8, scale = 0)
	public Double getVexScanModeId() {
		return this.vexScanModeId;
	}

	public void setVexScanModeId(Double vexScanModeId) {
		this.vexScanModeId = vexScanModeId;
	}

}

/*
 * Maps a row of psa.ground_based_product, which holds observing details for one Product: airmass,
 * exposure duration, filter, observer and telescope. Mapping is by property through the getters,
 * and the key comes from a sequence at insert. Unlike GiottoProduct, every column here may be
 * null, including the product link.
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
@Table(name = "ground_based_product", schema = "psa")
public class GroundBasedProduct implements Serializable {

	private Integer groundBasedProductOid;
	private Product product;
	/**
	 * These are boxed Double values rather than double, so a missing value stays null instead of
	 * becoming 0.0.
	 */
	private Double airmass;
	private Double exposureDuration;
	private String filterName;
	private String observerFullName;
	private String telescopeId;

	public GroundBasedProduct() {
	}

	/**
	 * No constructor takes the key, since it is generated; all six arguments may be null because
	 * no column is declared NOT NULL.
	 */
	public GroundBasedProduct(Product product, Double airmass, Double exposureDuration, String filterName,
			String observerFullName, String telescopeId) {
		this.product = product;
		this.airmass = airmass;
		this.exposureDuration = exposureDuration;
		this.filterName = filterName;
		this.observerFullName = observerFullName;
		this.telescopeId = telescopeId;
	}

	@SequenceGenerator(name = "generator", sequenceName = "psa.ground_based_product_ground_based_product_oid_seq")
	@Id @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "ground_based_product_oid", unique = true, nullable = false)
	public Integer getGroundBasedProductOid() {
		return this.groundBasedProductOid;
	}

	public void setGroundBasedProductOid(Integer groundBasedProductOid) {
		this.groundBasedProductOid = groundBasedProductOid;
	}

	/**
	 * The join column has no nullable flag, so a row without a product is accepted; the Product is
	 * fetched only when first used.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "product_oid")
	public Product getProduct() {
		return this.product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	@Column(name = "airmass", precision = 8, scale = 0)
	public Double getAirmass() {
		return this.airmass;
	}

	public void setAirmass(Double airmass) {
		this.airmass = airmass;
	}

	@Column(name = "exposure_duration", precision = 8, scale = 0)
	public Double getExposureDuration() {
		return this.exposureDuration;
	}

	public void setExposureDuration(Double exposureDuration) {
		this.exposureDuration = exposureDuration;
	}

	/**
	 * filter_name and telescope_id allow up to 32 characters, and observer_full_name allows up to
	 * 200.
	 */
	@Column(name = "filter_name", length = 32)
	public String getFilterName() {
		return this.filterName;
	}

	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}

	@Column(name = "observer_full_name", length = 200)
	public String getObserverFullName() {
		return this.observerFullName;
	}

	public void setObserverFullName(String observerFullName) {
		this.observerFullName = observerFullName;
	}

	@Column(name = "telescope_id", length = 32)
	public String getTelescopeId() {
		return this.telescopeId;
	}

	public void setTelescopeId(String telescopeId) {
		this.telescopeId = telescopeId;
	}

}

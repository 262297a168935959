/*
 * Maps a row of psa.giotto_product, which adds mode, detector, filter, superpixel, time and
 * distance values to one Product. Its getters carry the mapping and its key comes from a sequence
 * on insert. The product link is required, loaded lazily, and owned from this side through the
 * product_oid column.
 */
package esac.archive.epsa.persistence.model;

import java.io.Serializable;
import java.math.BigDecimal;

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
@Table(name = "giotto_product", schema = "psa")
public class GiottoProduct implements Serializable {

	private Integer giottoProductOid;
	private Product product;
	private String mode;
	private String detector;
	private String filter;
	private String superpixel;
	private BigDecimal time;
	private BigDecimal distance;

	public GiottoProduct() {
	}

	/**
	 * Leaves distance null, which the mapping allows; every other field must be set before the row
	 * is flushed, because those columns are declared NOT NULL.
	 */
	public GiottoProduct(Product product, String mode, String detector, String filter, String superpixel,
			BigDecimal time) {
		this.product = product;
		this.mode = mode;
		this.detector = detector;
		this.filter = filter;
		this.superpixel = superpixel;
		this.time = time;
	}

	public GiottoProduct(Product product, String mode, String detector, String filter, String superpixel,
			BigDecimal time, BigDecimal distance) {
		this.product = product;
		this.mode = mode;
		this.detector = detector;
		this.filter = filter;
		this.superpixel = superpixel;
		this.time = time;
		this.distance = distance;
	}

	@SequenceGenerator(name = "generator", sequenceName = "psa.giotto_product_giotto_product_oid_seq")
	@Id @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "giotto_product_oid", unique = true, nullable = false)
	public Integer getGiottoProductOid() {
		return this.giottoProductOid;
	}

	public void setGiottoProductOid(Integer giottoProductOid) {
		this.giottoProductOid = giottoProductOid;
	}

	/**
	 * Because the join column is not nullable, an unsaved GiottoProduct needs a Product before
	 * insert; the Product row is not read until it is first used.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "product_oid", nullable = false)
	public Product getProduct() {
		return this.product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	/**
	 * Lengths follow the declared columns: mode holds up to 3 characters, detector and superpixel
	 * 1 each, and filter up to 5.
	 */
	@Column(name = "mode", nullable = false, length = 3)
	public String getMode() {
		return this.mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "detector", nullable = false, length = 1)
	public String getDetector() {
		return this.detector;
	}

	public void setDetector(String detector) {
		this.detector = detector;
	}

	@Column(name = "filter", nullable = false, length = 5)
	public String getFilter() {
		return this.filter;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	@Column(name = "superpixel", nullable = false, length = 1)
	public String getSuperpixel() {
		return this.superpixel;
	}

	public void setSuperpixel(String superpixel) {
		this.superpixel = superpixel;
	}

	/**
	 * Precision 13 with scale 6 leaves 7 digits before the point, so 1234567.123456 fits while
	 * 12345678.0 does not.
	 */
	@Column(name = "time", nullable = false, precision = 13, scale = 6)
	public BigDecimal getTime() {
		return this.time;
	}

	public void setTime(BigDecimal time) {
		this.time = time;
	}

	/**
	 * Distance has the same numeric shape as time but is nullable, so an absent distance is stored
	 * as NULL.
	 */
	@Column(name = "distance", precision = 13, scale = 6)
	public BigDecimal getDistance() {
		return this.distance;
	}

	public void setDistance(BigDecimal distance) {
		this.distance = distance;
	}

}

/*
 * Maps psa.rosetta_product, a row with its own sequence key that belongs to one product through a
 * required foreign key. Only the key and the product link are mapped here.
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

/**
 * Mission-specific attributes of a product.
 */
@Entity
@Table(name = "rosetta_product", schema = "psa")
public class RosettaProduct implements Serializable {

	/**
	 * Null until the row is persisted.
	 */
	private Integer rosettaProductOid;
	private Product product;

	public RosettaProduct() {
	}

	/**
	 * The key is generated from psa.rosetta_product_rosetta_product_oid_seq, with property access
	 * implied by annotating the getter.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "psa.rosetta_product_rosetta_product_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "rosetta_product_oid", unique = true, nullable = false)
	public Integer getRosettaProductOid() {
		return this.rosettaProductOid;
	}

	public void setRosettaProductOid(Integer rosettaProductOid) {
		this.rosettaProductOid = rosettaProductOid;
	}

	/**
	 * A many-to-one, so the mapping itself allows several such rows for one product. The product
	 * is loaded lazily and may come back as a proxy.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "product_oid", nullable = false)
	public Product getProduct() {
		return this.product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

}

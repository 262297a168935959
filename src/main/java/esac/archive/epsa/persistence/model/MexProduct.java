/*
 * Maps a row of psa.mex_product. Each row holds a sequence key and a required link to the product
 * it extends, through product_oid. The mapping sits on the getters.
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
@Table(name = "mex_product", schema = "psa")
public class MexProduct implements Serializable {

	private Integer mexProductOid;
	private Product product;

	public MexProduct() {
	}

	/**
	 * The oid stays null on a new instance until persist takes a value from the sequence.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "psa.mex_product_mex_product_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "mex_product_oid", unique = true, nullable = false)
	public Integer getMexProductOid() {
		return this.mexProductOid;
	}

	public void setMexProductOid(Integer mexProductOid) {
		this.mexProductOid = mexProductOid;
	}

	/**
	 * The product is required, so it must be set before storing; LAZY defers loading it until
	 * first use.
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

/*
 * Maps psa.product_instrument_type, which ties one instrument type string to a product so that a
 * product can carry several types. The row owns the product_oid foreign key that
 * Product.getProductInstrumentTypes reads through its mappedBy link.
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
@Table(name = "product_instrument_type", schema = "psa")
public class ProductInstrumentType implements Serializable {

    private Integer productInstrumentTypeOid;
    private Product product;
    private String instrumentType;

    public ProductInstrumentType() {
    }

    /**
     * Fills both non-null columns; the reference has no cascade, so the product passed must
     * already be managed or persisted before this row is flushed.
     */
    public ProductInstrumentType(Product product, String instrumentType) {
        this.product = product;
        this.instrumentType = instrumentType;
    }

    @SequenceGenerator(name = "generator", sequenceName = "psa.product_instrument_type_product_instrument_type_oid_seq")
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")

    @Column(name = "product_instrument_type_oid", unique = true, nullable = false)
    public Integer getProductInstrumentTypeOid() {
        return this.productInstrumentTypeOid;
    }

    public void setProductInstrumentTypeOid(Integer productInstrumentTypeOid) {
        this.productInstrumentTypeOid = productInstrumentTypeOid;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "product_oid", nullable = false)
    public Product getProduct() {
        return this.product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * Plain text of up to 30 characters, not a reference to an Instrument entity; this class does
     * not block duplicates for one product.
     */
    @Column(name = "instrument_type", nullable = false, length = 30)
    public String getInstrumentType() {
        return this.instrumentType;
    }

    public void setInstrumentType(String instrumentType) {
        this.instrumentType = instrumentType;
    }

}

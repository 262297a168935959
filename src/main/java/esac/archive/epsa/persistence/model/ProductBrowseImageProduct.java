/*
 * Join entity for psa.product_browse_image_product that links one Product to one
 * ProductBrowseImage, each through its own lazily loaded foreign key. It owns both links, so
 * setting product and productBrowseImage and then saving this row is what makes the link appear in
 * both parents' collections once they are reloaded.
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
@Table(name = "product_browse_image_product", schema = "psa")
public class ProductBrowseImageProduct implements Serializable {

    private Integer productBrowseImageProductOid;
    private Product product;
    private ProductBrowseImage productBrowseImage;

    public ProductBrowseImageProduct() {
    }

    public ProductBrowseImageProduct(Product product, ProductBrowseImage productBrowseImage) {
        this.product = product;
        this.productBrowseImage = productBrowseImage;
    }

    @SequenceGenerator(name = "generator", sequenceName = "psa.product_browse_image_product_product_browse_image_product_o_seq")
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")

    @Column(name = "product_browse_image_product_oid", unique = true, nullable = false)
    public Integer getProductBrowseImageProductOid() {
        return this.productBrowseImageProductOid;
    }

    public void setProductBrowseImageProductOid(Integer productBrowseImageProductOid) {
        this.productBrowseImageProductOid = productBrowseImageProductOid;
    }

    /**
     * Unlike the other product children, this join column has no not-null rule, so the mapping
     * allows a row without a product.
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
     * Also nullable in the mapping, so this class accepts a link row with both references null.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "product_browse_image_oid")
    public ProductBrowseImage getProductBrowseImage() {
        return this.productBrowseImage;
    }

    public void setProductBrowseImage(ProductBrowseImage productBrowseImage) {
        this.productBrowseImage = productBrowseImage;
    }

}

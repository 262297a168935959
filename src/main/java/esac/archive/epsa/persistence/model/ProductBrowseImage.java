/*
 * Maps psa.product_browse_image, which stores one required binary icon under a sequence-generated
 * key. Products reach an image only through ProductBrowseImageProduct rows, whose
 * productBrowseImage property owns the link, so one image can serve several products.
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
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "product_browse_image", schema = "psa")
public class ProductBrowseImage implements Serializable {

    private Integer productBrowseImageOid;
    /**
     * Raw image bytes; the getter and setter hand over the same array without copying, so changing
     * the returned array changes this entity's state.
     */
    private byte[] icon;
    private Set<ProductBrowseImageProduct> productBrowseImageProducts = new HashSet<>(0);

    public ProductBrowseImage() {
    }

    /**
     * Sets the only column marked non-null, which is enough for an insert; the link set stays
     * empty.
     */
    public ProductBrowseImage(byte[] icon) {
        this.icon = icon;
    }

    public ProductBrowseImage(byte[] icon,
            Set<ProductBrowseImageProduct> productBrowseImageProducts) {
        this.icon = icon;
        this.productBrowseImageProducts = productBrowseImageProducts;
    }

    @SequenceGenerator(name = "generator", sequenceName = "psa.product_browse_image_product_browse_image_oid_seq")
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")

    @Column(name = "product_browse_image_oid", unique = true, nullable = false)
    public Integer getProductBrowseImageOid() {
        return this.productBrowseImageOid;
    }

    public void setProductBrowseImageOid(Integer productBrowseImageOid) {
        this.productBrowseImageOid = productBrowseImageOid;
    }

    @Column(name = "icon", nullable = false)
    public byte[] getIcon() {
        return this.icon;
    }

    public void setIcon(byte[] icon) {
        this.icon = icon;
    }

    /**
     * Inverse collection: adding a join entity here does not store the link until that entity's
     * productBrowseImage is set and the entity is saved.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "productBrowseImage")
    public Set<ProductBrowseImageProduct> getProductBrowseImageProducts() {
        return this.productBrowseImageProducts;
    }

    public void setProductBrowseImageProducts(Set<ProductBrowseImageProduct> productBrowseImageProducts) {
        this.productBrowseImageProducts = productBrowseImageProducts;
    }

}

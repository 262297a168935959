/*
 * Maps psa.product_channel_id, which attaches one channel id string to a product. A product gains
 * several channel ids by saving several of these rows, each owning its product_oid foreign key.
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
@Table(name = "product_channel_id", schema = "psa")
public class ProductChannelId implements Serializable {

    private Integer productChannelIdOid;
    private Product product;
    private String channelId;

    public ProductChannelId() {
    }

    /**
     * Sets both required values; the reference has no cascade, so the product must already be
     * managed when this row is flushed.
     */
    public ProductChannelId(Product product, String channelId) {
        this.product = product;
        this.channelId = channelId;
    }

    @SequenceGenerator(name = "generator", sequenceName = "psa.product_channel_id_product_channel_id_oid_seq")
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")

    @Column(name = "product_channel_id_oid", unique = true, nullable = false)
    public Integer getProductChannelIdOid() {
        return this.productChannelIdOid;
    }

    public void setProductChannelIdOid(Integer productChannelIdOid) {
        this.productChannelIdOid = productChannelIdOid;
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
     * Required and up to 32 characters; nothing here stops the same channel id being stored twice
     * for one product.
     */
    @Column(name = "channel_id", nullable = false, length = 32)
    public String getChannelId() {
        return this.channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

}

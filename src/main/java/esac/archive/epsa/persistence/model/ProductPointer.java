/*
 * Maps psa.product_pointer, which pairs a product with a repository file; both foreign keys are
 * mandatory and loaded lazily. Product.getProductPointers lists these rows for a product, and the
 * file is reached through getRepositoryFile here.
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
@Table(name = "product_pointer", schema = "psa")
public class ProductPointer implements Serializable {

    private Integer productPointerFileOid;
    private Product product;
    private RepositoryFile repositoryFile;

    public ProductPointer() {
    }

    /**
     * Sets both required references; nothing prevents two rows that link the same product and
     * file.
     */
    public ProductPointer(Product product, RepositoryFile repositoryFile) {
        this.product = product;
        this.repositoryFile = repositoryFile;
    }

    /**
     * Values come from psa.product_pointer_product_pointer_oid_seq on persist and are stored in
     * column product_pointer_file_oid.
     */
    @SequenceGenerator(name = "generator", sequenceName = "psa.product_pointer_product_pointer_oid_seq")
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")

    @Column(name = "product_pointer_file_oid", unique = true, nullable = false)
    public Integer getProductPointerFileOid() {
        return this.productPointerFileOid;
    }

    public void setProductPointerFileOid(Integer productPointerFileOid) {
        this.productPointerFileOid = productPointerFileOid;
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
     * Required, so a pointer row cannot be saved without its file.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "repository_file_oid", nullable = false)
    public RepositoryFile getRepositoryFile() {
        return this.repositoryFile;
    }

    public void setRepositoryFile(RepositoryFile repositoryFile) {
        this.repositoryFile = repositoryFile;
    }

}

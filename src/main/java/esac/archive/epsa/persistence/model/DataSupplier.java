/*
 * Maps a row of psa.data_supplier, with the same shape as DataProducer: a key drawn from its own
 * sequence and a required dataset link through dataset_oid. The mapping is on the getters.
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
 * A data supplier of a dataset.
 */
@Entity
@Table(name = "data_supplier", schema = "psa")
public class DataSupplier implements Serializable {

	private Integer dataSupplierOid;
	private Dataset dataset;

	public DataSupplier() {
	}

	/**
	 * The provider fills this oid from the sequence on persist, so it is null before then.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "psa.data_supplier_data_supplier_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "data_supplier_oid", unique = true, nullable = false)
	public Integer getDataSupplierOid() {
		return this.dataSupplierOid;
	}

	public void setDataSupplierOid(Integer dataSupplierOid) {
		this.dataSupplierOid = dataSupplierOid;
	}

	/**
	 * Declared not null, so every supplier row must name a dataset before saving; LAZY defers
	 * fetching it until first use.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "dataset_oid", nullable = false)
	public Dataset getDataset() {
		return this.dataset;
	}

	public void setDataset(Dataset dataset) {
		this.dataset = dataset;
	}

}

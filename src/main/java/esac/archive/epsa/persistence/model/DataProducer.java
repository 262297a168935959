/*
 * Maps a row of psa.data_producer: a sequence-generated key plus a required link to its dataset
 * through the dataset_oid column. The annotations sit on the getters, which puts the entity under
 * property access.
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
 * A data producer of a dataset.
 */
@Entity
@Table(name = "data_producer", schema = "psa")
public class DataProducer implements Serializable {

	private Integer dataProducerOid;
	private Dataset dataset;

	public DataProducer() {
	}

	/**
	 * The oid stays null on a new instance until persisting draws it from the sequence.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "psa.data_producer_data_producer_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "data_producer_oid", unique = true, nullable = false)
	public Integer getDataProducerOid() {
		return this.dataProducerOid;
	}

	public void setDataProducerOid(Integer dataProducerOid) {
		this.dataProducerOid = dataProducerOid;
	}

	/**
	 * LAZY lets the provider put off loading the dataset until it is used. The not-null join
	 * column means the dataset must be set before a producer is stored.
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

/*
 * Maps rows of psa.dataset_instrument, each pairing one Dataset with one Instrument under its own
 * sequence-drawn key, so a dataset can have many instruments and an instrument many datasets. Both
 * join columns are not null and load lazily. The dataset_oid column is the owning side of
 * Dataset's datasetInstruments set.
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
@Table(name = "dataset_instrument", schema = "psa")
@SuppressWarnings("javadoc")
public class DatasetInstrument implements Serializable {

	private Integer datasetInstrumentOid;
	private Dataset dataset;
	private Instrument instrument;

	public DatasetInstrument() {
	}

	/**
	 * Leaves the key null for the sequence to fill. Neither argument is checked, so a null fails
	 * only when the row is flushed against the not-null join columns.
	 */
	public DatasetInstrument(Dataset dataset, Instrument instrument) {
		super();
		this.dataset = dataset;
		this.instrument = instrument;
	}

	@SequenceGenerator(name = "generator", sequenceName = "psa.dataset_instrument_dataset_instrument_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")

	@Column(name = "dataset_instrument_oid", unique = true, nullable = false)
	public Integer getDatasetInstrumentOid() {
		return this.datasetInstrumentOid;
	}

	public void setDatasetInstrumentOid(Integer datasetInstrumentOid) {
		this.datasetInstrumentOid = datasetInstrumentOid;
	}

	@ManyToOne(fetch = FetchType.LAZY)

	@JoinColumn(name = "dataset_oid", nullable = false)
	public Dataset getDataset() {
		return this.dataset;
	}

	public void setDataset(Dataset dataset) {
		this.dataset = dataset;
	}

	@ManyToOne(fetch = FetchType.LAZY)

	@JoinColumn(name = "instrument_oid", nullable = false)
	public Instrument getInstrument() {
		return this.instrument;
	}

	public void setInstrument(Instrument instrument) {
		this.instrument = instrument;
	}

}

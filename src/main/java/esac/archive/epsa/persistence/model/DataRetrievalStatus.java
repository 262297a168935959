/*
 * Maps rows of controls.data_retrieval_status, a named, described status that many
 * DataRetrievalLog rows can point at. The log set is the inverse of DataRetrievalLog's
 * dataRetrievalStatus property, so the foreign key is written only from the log side.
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
@Table(name = "data_retrieval_status", schema = "controls")
@SuppressWarnings("javadoc")
public class DataRetrievalStatus implements Serializable {

	private Integer dataRetrievalStatusOid;
	private String name;
	private String description;
	/**
	 * Starts empty so a new status can be iterated without a null check. A capacity of 0 only
	 * delays allocating the hash table until the first add.
	 */
	private Set<DataRetrievalLog> dataRetrievalLogs = new HashSet<DataRetrievalLog>(0);

	public DataRetrievalStatus() {
	}

	/**
	 * The set is stored by reference, so a null argument replaces the empty default with null.
	 */
	public DataRetrievalStatus(String name, String description, Set<DataRetrievalLog> dataRetrievalLogs) {
		super();
		this.name = name;
		this.description = description;
		this.dataRetrievalLogs = dataRetrievalLogs;
	}

	@SequenceGenerator(name = "generator", sequenceName = "controls.data_retrieval_status_data_retrieval_status_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")

	@Column(name = "data_retrieval_status_oid", unique = true, nullable = false)
	public Integer getDataRetrievalStatusOid() {
		return this.dataRetrievalStatusOid;
	}

	public void setDataRetrievalStatusOid(Integer dataRetrievalStatusOid) {
		this.dataRetrievalStatusOid = dataRetrievalStatusOid;
	}

	@Column(name = "name", length = 15)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "description", length = 70)
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Adding a log here alone does not link it in the database; the log's setDataRetrievalStatus
	 * must be called. The set is filled only on first access inside an open persistence context.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "dataRetrievalStatus")
	public Set<DataRetrievalLog> getDataRetrievalLogs() {
		return this.dataRetrievalLogs;
	}

	public void setDataRetrievalLogs(Set<DataRetrievalLog> dataRetrievalLogs) {
		this.dataRetrievalLogs = dataRetrievalLogs;
	}

}

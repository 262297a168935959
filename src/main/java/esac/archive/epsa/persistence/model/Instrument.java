/*
 * Maps a row of psa.instrument, identified by its short id within its instrument host. The pair
 * (id, instrument_host_oid) is unique, so the same id may repeat under different hosts. The host
 * link is the only reference this entity owns; its five sets are lazy inverse views of the
 * instrument reference held by DatasetInstrument, ReferenceInstrument, InstrumentInstType, Product
 * and Notification rows. Mapping is by property on the getters, and the Long key comes from a
 * sequence.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "instrument", schema = "psa", uniqueConstraints = @UniqueConstraint(columnNames = {
		"id", "instrument_host_oid" }))
public class Instrument implements Serializable {

	private Long instrumentOid;
	private InstrumentHost instrumentHost;
	private String id;
	private String description;
	private String name;
	// All five sets start empty, so an Instrument built with the no-argument or three-argument
	// constructor never returns null from a set getter.
	private Set<DatasetInstrument> datasetInstruments = new HashSet<DatasetInstrument>(0);
	private Set<ReferenceInstrument> referenceInstruments = new HashSet<ReferenceInstrument>(0);
	private Set<InstrumentInstType> instrumentInstTypes = new HashSet<InstrumentInstType>(0);
	private Set<Product> products = new HashSet<Product>(0);
	private Set<Notification> notifications = new HashSet<Notification>(0);

	public Instrument() {
	}

	// Leaves instrumentHost null, which the join column allows; id, description and name are the
	// three NOT NULL columns besides the key.
	public Instrument(String id, String description, String name) {
		this.id = id;
		this.description = description;
		this.name = name;
	}

	// Stores each set exactly as passed, null included, replacing the empty defaults.
	public Instrument(InstrumentHost instrumentHost, String id, String description, String name,
			Set<DatasetInstrument> datasetInstruments, Set<ReferenceInstrument> referenceInstruments,
			Set<InstrumentInstType> instrumentInstTypes, Set<Product> products, Set<Notification> notifications) {
		this.instrumentHost = instrumentHost;
		this.id = id;
		this.description = description;
		this.name = name;
		this.datasetInstruments = datasetInstruments;
		this.referenceInstruments = referenceInstruments;
		this.instrumentInstTypes = instrumentInstTypes;
		this.products = products;
		this.notifications = notifications;
	}

	@SequenceGenerator(name = "generator", sequenceName = "psa.instrument_instrument_oid_seq")
	@Id @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "instrument_oid", unique = true, nullable = false)
	public Long getInstrumentOid() {
		return this.instrumentOid;
	}

	public void setInstrumentOid(Long instrumentOid) {
		this.instrumentOid = instrumentOid;
	}

	// With a null host, the unique pair contains NULL, so whether two host-less instruments may
	// share an id depends on how the database compares NULLs in unique constraints.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "instrument_host_oid")
	public InstrumentHost getInstrumentHost() {
		return this.instrumentHost;
	}

	public void setInstrumentHost(InstrumentHost instrumentHost) {
		this.instrumentHost = instrumentHost;
	}

	// The id holds up to 12 characters and is unique only together with the host.
	@Column(name = "id", nullable = false, length = 12)
	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	// No length is given, so the generated column uses the JPA default string length of 255.
	@Column(name = "description", nullable = false)
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "name", nullable = false, length = 60)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	// Editing these sets does not change the links stored in the database; set the instrument on
	// the DatasetInstrument, Product or other child instead. Read the sets only while the
	// persistence context is open.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "instrument")
	public Set<DatasetInstrument> getDatasetInstruments() {
		return this.datasetInstruments;
	}

	public void setDatasetInstruments(Set<DatasetInstrument> datasetInstruments) {
		this.datasetInstruments = datasetInstruments;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "instrument")
	public Set<ReferenceInstrument> getReferenceInstruments() {
		return this.referenceInstruments;
	}

	public void setReferenceInstruments(Set<ReferenceInstrument> referenceInstruments) {
		this.referenceInstruments = referenceInstruments;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "instrument")
	public Set<InstrumentInstType> getInstrumentInstTypes() {
		return this.instrumentInstTypes;
	}

	public void setInstrumentInstTypes(Set<InstrumentInstType> instrumentInstTypes) {
		this.instrumentInstTypes = instrumentInstTypes;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "instrument")
	public Set<Product> getProducts() {
		return this.products;
	}

	public void setProducts(Set<Product> products) {
		this.products = products;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "instrument")
	public Set<Notification> getNotifications() {
		return this.notifications;
	}

	public void setNotifications(Set<Notification> notifications) {
		this.notifications = notifications;
	}

}

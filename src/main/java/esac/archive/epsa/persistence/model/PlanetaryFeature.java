/*
 * Maps a row of psa.planetary_feature with only its sequence-generated key mapped. The annotations
 * sit on the getter, so the provider uses property access for this entity.
 */
package esac.archive.epsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A planetary feature.
 */
@Entity
@Table(name = "planetary_feature", schema = "psa")
public class PlanetaryFeature implements Serializable {

	private Integer planetaryFeatureOid;

	public PlanetaryFeature() {
	}

	/**
	 * A new feature has a null oid until it is persisted and the sequence supplies one.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "psa.planetary_feature_planetary_feature_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "planetary_feature_oid", unique = true, nullable = false)
	public Integer getPlanetaryFeatureOid() {
		return this.planetaryFeatureOid;
	}

	public void setPlanetaryFeatureOid(Integer planetaryFeatureOid) {
		this.planetaryFeatureOid = planetaryFeatureOid;
	}

}

/*
 * Declares PlanetaryFeature persistence with just a blank instance, a combined insert-or-update,
 * and delete.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.PlanetaryFeature;

public interface IPlanetaryFeatureDAO {
	
	public PlanetaryFeature getEmptyPlanetaryFeature();
	
	public void insertOrUpdatePlanetaryFeature(PlanetaryFeature dto);
	public void deletePlanetaryFeature(PlanetaryFeature dto);
	
									
}

/*
 * Stand-in for the outside framework esac.archive.absi, written for this project. It holds only
 * what the persistence layer uses.
 */
package esac.archive.absi.persistence.dao;

/**
 * Marker interface extended by IGeneralQueryDAO; it declares nothing.
 */
public interface IAbsiGeneralQueryDAO {
}

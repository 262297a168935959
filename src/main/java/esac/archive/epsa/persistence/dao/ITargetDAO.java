/*
 * Declares persistence operations for Target: create an unsaved instance, save or update, and
 * delete.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.Target;

public interface ITargetDAO {
    
    public Target getEmptyTarget();
    public void insertOrUpdateTarget(Target target);
    public void deleteTarget(Target target);
    
}

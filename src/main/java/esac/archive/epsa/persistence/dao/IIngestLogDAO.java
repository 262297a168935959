/*
 * Declares IngestLog persistence: obtain a blank instance, insert one, or delete one.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.IngestLog;

public interface IIngestLogDAO {

    public IngestLog getEmptyIngestLog();

    public void insertIngestLog(IngestLog dto);

    public void deleteIngestLog(IngestLog dto);

}

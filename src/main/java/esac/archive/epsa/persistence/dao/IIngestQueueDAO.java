/*
 * Declares IngestQueue persistence: a blank instance, insert, and delete. It can also read every
 * entry as a raw List, count all entries, read only the first N entries, and find the entry tied
 * to a given ImportLog.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.ImportLog;
import esac.archive.epsa.persistence.model.IngestQueue;

import java.util.List;

public interface IIngestQueueDAO {

    public IngestQueue getEmptyIngestQueue();

    public void insertIngestQueue(IngestQueue dto);

    public void deleteIngestQueue(IngestQueue dto);

    public List getAll();
    
    /**
     * The int argument sets how many leading entries come back.
     */
    public List getFirstNumberOfElements(int elems);
    
    public Integer getCountOfAll();
    
    public IngestQueue findIngestQueueByImportLog(ImportLog importLog);

}

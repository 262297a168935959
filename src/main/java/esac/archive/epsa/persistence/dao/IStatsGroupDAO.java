/*
 * Declares StatsGroup persistence: a blank instance, insert, delete, and a single-result lookup by
 * String group.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.epsa.persistence.model.StatsGroup;

public interface IStatsGroupDAO {
   public StatsGroup getEmptyStatsGroup();

   public void insertStatsGroup(StatsGroup dto);

   public void deleteStatsGroup(StatsGroup dto);

   public StatsGroup queryStatsGroupByGroup(String group);

}

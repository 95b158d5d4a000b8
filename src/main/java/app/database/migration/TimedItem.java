/*
 * Plain mutable record holding an index, a duration, flags, a timestamp and a rank.
 */
package app.database.migration;

public final class TimedItem {

  public int index;
  public long duration;
  public boolean flagged;
  public long timestamp;
  public Boolean marked;
  public Integer rank;

}

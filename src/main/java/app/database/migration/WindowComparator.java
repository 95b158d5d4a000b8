/*
 * Orders TimedItem objects so that items whose timestamp passes DatabaseMigration.isInRange for
 * the stored limits come first. Within each group, items are ordered by ascending timestamp. Both
 * limits are fixed at construction.
 */
package app.database.migration;

import java.util.Comparator;

public final class WindowComparator implements Comparator<TimedItem> {

  public final long startLimit;
  public final long endLimit;

  public WindowComparator(DatabaseMigration migration, long startLimit, long endLimit) {
    this.startLimit = startLimit;
    this.endLimit = endLimit;
  }

  @Override
  public int compare(TimedItem item1, TimedItem item2) {
    long timestamp1 = item1.timestamp;
    long timestamp2;

    // items inside the limits come before items outside them
    if (DatabaseMigration.isInRange(timestamp1, startLimit, endLimit)
        && DatabaseMigration.isInRange(item2.timestamp, startLimit, endLimit)) {
      timestamp2 = item2.timestamp;
    } else {
      if (DatabaseMigration.isInRange(item1.timestamp, startLimit, endLimit)
          && !DatabaseMigration.isInRange(item2.timestamp, startLimit, endLimit)) {
        // Only the first item passes the range check, so it sorts ahead.
        return -1;
      }

      if (!DatabaseMigration.isInRange(item1.timestamp, startLimit, endLimit)
          && DatabaseMigration.isInRange(item2.timestamp, startLimit, endLimit)) {
        return 1;
      }

      // Neither item passes the range check, so both fall back to timestamp order; timestamps 50
      // and 20, for example, compare as positive.
      timestamp2 = item2.timestamp;
    }

    // Within the same group, order by timestamp.
    return Long.compare(timestamp1, timestamp2);
  }

}

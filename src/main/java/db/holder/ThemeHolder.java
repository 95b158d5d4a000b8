/*
 * Wraps one RoomDatabase in a final public field set by its constructor.
 */
package db.holder;

import androidx.room.RoomDatabase;

public final class ThemeHolder {
    public final RoomDatabase source;

    public ThemeHolder(RoomDatabase source) {
        this.source = source;
    }
}

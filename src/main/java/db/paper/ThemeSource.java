/*
 * Keeps the Room database given at construction; it declares no queries or other behaviour.
 */
package db.paper;

import androidx.room.RoomDatabase;

public final class ThemeSource {
    public final RoomDatabase database;

    public ThemeSource(RoomDatabase database) {
        this.database = database;
    }
}

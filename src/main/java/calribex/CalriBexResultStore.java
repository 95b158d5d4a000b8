/*
 * Holds the given RoomDatabase together with an InsertAdapter built with 8; it declares no methods
 * of its own.
 */
package calribex;

import androidx.room.RoomDatabase;

import db.insertion.InsertAdapter;

public final class CalriBexResultStore {
    public final InsertAdapter cache;
    public final RoomDatabase database;

    public CalriBexResultStore(RoomDatabase lifecycle) {
        this.database = lifecycle;
        this.cache = new InsertAdapter(8);
    }

}

/*
 * Pairs a Room database with an insert adapter created once per holder; neither field can be
 * reassigned.
 */
package app.calribex.session;

import db.insertion.InsertAdapter;

import androidx.room.RoomDatabase;

public final class CalriBexSessionHolder {

    public final RoomDatabase database;
    public final InsertAdapter cache = new InsertAdapter(9);

    public CalriBexSessionHolder(RoomDatabase database) {
        this.database = database;
    }

}

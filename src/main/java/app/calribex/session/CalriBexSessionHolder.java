package app.calribex.session;

import db.insertion.EntityInsertAdapter;

import storage.Lifecycle;

/**
 * Holds the database handle together with a cache adapter created once per holder.
 */
public final class CalriBexSessionHolder {

    public final Lifecycle database;
    public final EntityInsertAdapter cache = new EntityInsertAdapter(9);

    public CalriBexSessionHolder(Lifecycle database) {
        this.database = database;
    }

}

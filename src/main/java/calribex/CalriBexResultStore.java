package calribex;

import x1.u_2;

import db.insertion.EntityInsertAdapter;

/**
 * Holds the database and an insert adapter built once per store.
 */
public final class CalriBexResultStore {
    public final EntityInsertAdapter cache;
    public final u_2 database;

    public CalriBexResultStore(u_2 lifecycle) {
        this.database = lifecycle;
        this.cache = new EntityInsertAdapter(8);
    }

}

package db.paper;

import x1.u_2;

/**
 * Holds the database handle that paper queries use.
 */
public final class PaperSource {
    public final u_2 database;

    public PaperSource(u_2 database) {
        this.database = database;
    }
}

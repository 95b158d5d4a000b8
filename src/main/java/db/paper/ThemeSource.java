package db.paper;

import x1.u_2;

/**
 * Holds the database handle that theme queries use.
 */
public final class ThemeSource {
    public final u_2 database;

    public ThemeSource(u_2 database) {
        this.database = database;
    }
}

package db.paper;

import x1.u_2;

/**
 * Holds the database handle that question queries use.
 */
public final class QuestionSource {
    public final u_2 database;

    public QuestionSource(u_2 database) {
        this.database = database;
    }
}

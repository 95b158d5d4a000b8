package app.school.db;

import storage.Lifecycle;

/**
 * Holds only the database handle for school data.
 */
public final class SchoolDataSource {

    public final Lifecycle database;

    public SchoolDataSource(Lifecycle database) {
        this.database = database;
    }

}

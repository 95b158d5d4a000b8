package migrations;

import app.migration.Migration;

/**
 * Runs the data migrations of the app at start: one step at a time.
 */
public interface MigrationRunner {

    void run(Migration migration);
}

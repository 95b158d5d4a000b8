package migrations;

/**
 * Runs the data migrations of the app at start.
 */
public interface MigrationRunner {
}

package migrationsetup;

import app.delegates2.Component;

import migrations.MigrationRunner;

/**
 * The migration scope: the runner the start-up migrations run through (each step's own run()).
 */
public final class MigrationComponent implements Component {
    public final MigrationRunner migrationRunner = migration -> migration.run();
}

package initializers;

import app.migration.Migration;

import dao.MigrationDao;

import migrations.MigrationRunner;

import startup.Initializer;

/**
 * The app-start step that runs the migrations not run yet, in order, through the runner, and
 * records each finished step in the main database; a failing step stops the sequence and is tried
 * again at the next start.
 */
public final class MigrationInitializer implements Initializer {
    public final MigrationRunner runner;
    public final MigrationDao migrationDao;
    public final Migration[] migrations;

    public MigrationInitializer(MigrationRunner runner, MigrationDao migrationDao, Migration[] migrations) {
        this.runner = runner;
        this.migrationDao = migrationDao;
        this.migrations = migrations;
    }

    @Override
    public void initialize() {
        for (int i = migrationDao.getAppliedCount(); i < migrations.length; i++) {
            runner.run(migrations[i]);
            migrationDao.setAppliedCount(i + 1);
        }
    }
}

package migrations;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import datasources.DataSource;

import dbmigrations.PreferencesMigration;
import dbmigrations.VersionMigration;

import initialmigrations.InitialMigration;

import keyvalue.KeyValueSource;

import app.database.migration.DatabaseMigration;

import migrationsapi.MigrationsProvider;

import ru.mibevia.pdd.android.app.core.App;

/**
 * Holds every migration in order, the first two setting up data and preferences, then version
 * steps from 3 to 18.
 */
public final class MigrationsHolder implements MigrationsProvider {
    public final DatabaseMigration[] migrations;

    public MigrationsHolder(App app, DataSource firstSource, DataSource secondSource, KeyValueSource keyValueSource) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(app);
        // Ordering matters since each VersionMigration starts where the previous one ends; its
        // third argument is not a running sequence, so keep each as written when adding a step.
        migrations = new DatabaseMigration[]{new InitialMigration(firstSource),
                new PreferencesMigration(defaultSharedPreferences, keyValueSource), new VersionMigration(3, 4, 7),
                new PreferencesMigration(defaultSharedPreferences, secondSource), new VersionMigration(5, 6, 8),
                new VersionMigration(6, 7, 9), new VersionMigration(7, 8, 10), new VersionMigration(8, 9, 11),
                new VersionMigration(9, 10, 17), new VersionMigration(10, 11, 18), new VersionMigration(11, 12, 0),
                new VersionMigration(12, 13, 1), new VersionMigration(13, 14, 2), new VersionMigration(14, 15, 3),
                new VersionMigration(15, 16, 4), new VersionMigration(16, 17, 5), new VersionMigration(17, 18, 6)};
    }
}

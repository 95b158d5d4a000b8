/*
 * Builds, once at construction, the ordered array of Room migrations this provider exposes. It
 * starts with an initial migration, then a results migration, a database step, a second results
 * migration, and a chain of DatabaseMigration steps. The two results migrations read the app's
 * default shared preferences and differ only in their second source.
 */
package migrations;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import initialmigrations.InitialMigration;

import androidx.room.migration.Migration;

import app.base.DelegateAdapter;
import app.database.migration.DatabaseMigration;
import app.database.migration.ResultsMigration;
import app.factories.ComponentHolder;

import migrationsapi.MigrationsProvider;

import ru.mibevia.pdd.android.app.core.App;

public final class MigrationsHolder implements MigrationsProvider {
    /**
     * Holds 17 migrations, filled in the constructor and not rebuilt afterwards.
     */
    public final Migration[] migrations;

    /**
     * firstSource feeds only the InitialMigration, keyValueSource the first ResultsMigration and
     * secondSource the second.
     */
    public MigrationsHolder(App app, ComponentHolder firstSource, ComponentHolder secondSource, DelegateAdapter keyValueSource) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(app);
        // Ordering matters since each step (DatabaseMigration) starts where the previous one ends; its
        // third argument is not a running sequence, so keep each as written when adding a step.
        migrations = new Migration[]{new InitialMigration(firstSource),
                new ResultsMigration(defaultSharedPreferences, keyValueSource), new DatabaseMigration(3, 4, 7),
                new ResultsMigration(defaultSharedPreferences, secondSource), new DatabaseMigration(5, 6, 8),
                new DatabaseMigration(6, 7, 9), new DatabaseMigration(7, 8, 10), new DatabaseMigration(8, 9, 11),
                new DatabaseMigration(9, 10, 17), new DatabaseMigration(10, 11, 18), new DatabaseMigration(11, 12, 0),
                new DatabaseMigration(12, 13, 1), new DatabaseMigration(13, 14, 2), new DatabaseMigration(14, 15, 3),
                new DatabaseMigration(15, 16, 4), new DatabaseMigration(16, 17, 5), new DatabaseMigration(17, 18, 6)};
    }
}

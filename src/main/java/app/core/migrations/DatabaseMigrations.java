package app.core.migrations;

import app.base.DelegateAdapter;
import app.delegates2.Component;
import app.factories.ComponentHolder;

import migrations.MigrationsHolder;

import ru.mibevia.pdd.android.app.core.App;

/**
 * The main database's migrations component, kept by the scope registry: the application and the
 * two data sources and the key-value source that the migration steps read from (see
 * {@link MigrationsHolder}).
 */
public final class DatabaseMigrations implements Component {
    public final App app;
    public final ComponentHolder firstSource;
    public final ComponentHolder secondSource;
    public final DelegateAdapter keyValueSource;

    public DatabaseMigrations(App app, ComponentHolder firstSource, ComponentHolder secondSource, DelegateAdapter keyValueSource) {
        this.app = app;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.keyValueSource = keyValueSource;
    }

    /** The main database's migration steps, in order, for the Room builder. */
    public androidx.room.migration.Migration[] getMigrations() {
        return new MigrationsHolder(app, firstSource, secondSource, keyValueSource).migrations;
    }
}

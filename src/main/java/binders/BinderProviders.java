package binders;

import app.core.migrations.DatabaseMigrations;
import app.database.setup.DatabaseHolder;
import app.delegates2.Component;
import app.delegates2.ScopeFactory;
import app.delegates2.ScopeRegistry;
import app.factories.DatabaseVersionProvider;

import config.ComponentsConfig;

import holderfactories.HolderFactory;

import io.sentry.config.ConfigValue;

import ru.mibevia.pdd.android.app.core.App;

/**
 * Builds the database components for the scope registry. Built with the application it makes the
 * {@link DatabaseHolder}: main.db with the migrations of the {@link DatabaseMigrations} component,
 * and the paper and rules content databases, whose file versions are read, when first opened,
 * from the content holders of the application component. Built without, the {@link Binder}.
 */
public final class BinderProviders implements ScopeFactory {
    public final App app;

    public BinderProviders(App app) {
        this.app = app;
    }

    public BinderProviders() {
        this.app = null;
    }

    @Override
    public Component create() {
        if (app == null) {
            return new Binder();
        }
        DatabaseMigrations migrations = (DatabaseMigrations) ScopeRegistry.resolve(DatabaseMigrations.class);
        // Read on first open of a content database, after the application component exists.
        ComponentsConfig config = new ComponentsConfig(() -> (HolderFactory) ConfigValue.appXScope.getContentComponent());
        // Kind 0 gives the rules database version, kind 1 the tickets (paper) one.
        DatabaseVersionProvider rulesVersion = new DatabaseVersionProvider(config, 0);
        DatabaseVersionProvider papersVersion = new DatabaseVersionProvider(config, 1);
        return new DatabaseHolder(app, migrations.getMigrations(), rulesVersion, papersVersion);
    }
}

/*
 * Supplies one of two databases from the owning factory's DatabaseHolder locator, picked by
 * ordinal. AuthComponent receives one provider of each kind.
 */
package app.di10;

import app.database.setup.DatabaseHolder;
import app.main.MixedTaskHandler;

import ru.mibevia.pdd.db.paper.PaperDatabase;

import kotlin.jvm.functions.Function0;

public final class DatabaseProvider implements Function0 {
    public final ComponentFactory factory;
    public final int ordinal;

    public DatabaseProvider(ComponentFactory factory, int ordinal) {
        this.ordinal = ordinal;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        // A nonzero ordinal gives the main database, and 0 casts the lazy mainOpenHelper value to
        // PaperDatabase. The factory's providerLocator must resolve to a DatabaseHolder.
        if (ordinal != 0) {
            return ((DatabaseHolder) ((MixedTaskHandler) this.factory.providerLocator).resolveRepository()).mainDatabase;
        }
        return (PaperDatabase) ((DatabaseHolder) ((MixedTaskHandler) this.factory.providerLocator).resolveRepository()).mainOpenHelper.getValue();
    }

    /** The database, as callers that read it as a provider ask for it. */
    public final Object get() {
        return invoke();
    }
}

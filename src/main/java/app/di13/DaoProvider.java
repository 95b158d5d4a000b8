/*
 * Factory callback that ServiceContainer wraps in a Navigator. It keeps a database and an id, and
 * each get() builds a new object chosen by that id. The container passes 0 and 1.
 */
package app.di13;

import ru.mibevia.pdd.db.main.MainDatabase;

import app.dashboard.geobanner.GeoBannerEmpty;

import util.ThemeIdCalculator;

import provider.Callback;

import kotlin.jvm.internal.Intrinsics;

public final class DaoProvider implements Callback {
    public final MainDatabase database;
    public final int providerId;

    // 0 creates the theme id calculator, any other id the geo banner stub
    @Override
    public final Object get() {
        switch (providerId) {
            case 0:
                return new ThemeIdCalculator(this.database);
            default:
                // Before the stub is returned, this throws NullPointerException if the database
                // yields no dictation question dao.
                Intrinsics.checkNotNullParameter(this.database.dictationQuestionDao(), "questionResultDao");
                return new GeoBannerEmpty();
        }
    }

    public DaoProvider(MainDatabase mainDatabase, int providerId) {
        this.providerId = providerId;
        this.database = mainDatabase;
    }
}

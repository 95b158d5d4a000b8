package app.auth;

import app.di10.AuthComponent;
import app.di10.DatabaseProvider;
import io.sentry.android.core.f0_2;
import kotlin.jvm.functions.Function0;
import ru.mibevia.pdd.db.main.MainDatabase;
import ru.mibevia.pdd.db.paper.PaperDatabase;
import stats.CategoryStatsProvider;

/**
 * Builds the auth graph's stats API on first use: the category stats over the paper and main
 * databases and the signed-in session's result sync (kind 1, the only form the auth graph uses).
 */
public class AuthApiFactory implements Function0<Object> {
    public final DatabaseProvider paperDatabaseProvider;
    public final DatabaseProvider mainDatabaseProvider;
    public final AuthComponent authComponent;
    public final f0_2 syncRequester;
    public final int kind;

    public AuthApiFactory(DatabaseProvider paperDatabaseProvider, DatabaseProvider mainDatabaseProvider,
            AuthComponent authComponent, f0_2 syncRequester, int kind) {
        this.paperDatabaseProvider = paperDatabaseProvider;
        this.mainDatabaseProvider = mainDatabaseProvider;
        this.authComponent = authComponent;
        this.syncRequester = syncRequester;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new CategoryStatsProvider((PaperDatabase) paperDatabaseProvider.invoke(),
                (MainDatabase) mainDatabaseProvider.invoke(), authComponent.getSession(), syncRequester);
    }
}

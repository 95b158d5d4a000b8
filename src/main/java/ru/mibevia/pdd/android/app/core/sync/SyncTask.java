package ru.mibevia.pdd.android.app.core.sync;

import com.norlavia.android.bg.BackgroundResult;

import app.di10.AuthComponent;
import app.sync2.ResultSyncManager;

import ru.mibevia.pdd.android.app.core.App;

/**
 * The legacy result sync job: runs the signed-in user's result sync (papers, questions, themes)
 * through the auth scope's {@link ResultSyncManager}, which skips the run while the last sync is
 * recent.
 */
public final class SyncTask implements BackgroundResult<Boolean> {

    @Override
    public Boolean run() {
        ResultSyncManager manager = App.get(AuthComponent.class).getSession();
        manager.sync(false);
        return Boolean.TRUE;
    }
}

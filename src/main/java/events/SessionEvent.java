package events;

import app.sync2.ResultSyncManager;
import app.tasks.BgTask;

/**
 * Background task posted when a solving session ends or pauses: it syncs the stored results with
 * the server, unless the last sync is still recent.
 */
public final class SessionEvent implements BgTask {
    public final ResultSyncManager session;

    public SessionEvent(ResultSyncManager session) {
        this.session = session;
    }

    @Override
    public Object run() {
        session.sync(false);
        return null;
    }
}

package sessions;

import androidx.room.EntityInsertAdapter;

import app.db.session.SessionTimeRange;

/**
 * The session time-range side of a DAO: the Room insert adapter that writes one
 * {@link SessionTimeRange} row (MultiActionFunction kind 10 runs it on a connection).
 */
public final class SessionRangeInserter {
    public final EntityInsertAdapter<SessionTimeRange> insertAdapter;

    public SessionRangeInserter(EntityInsertAdapter<SessionTimeRange> insertAdapter) {
        this.insertAdapter = insertAdapter;
    }
}

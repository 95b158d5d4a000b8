package app.zenbebex;

import app.dispatch2.ZenbebexDeleteQuery;
import app.zenbebex.database.EventsDaoImpl;
import app.zenbebex.repository.ZenbebexEventsStorage;
import app.zenbebex.storage.EventStore;
import app.tasks.BgTask;

import com.norlavia.android.metrics.analytics.zenbebex.database.ZenbebexDatabase_Impl;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import app.prefs.c_2;

import androidx.room.RoomDatabase;

import xq.j;

/**
 * Trims the stored events, first by age and then by count, so the table keeps at most
 * maxEventsCount rows.
 */
public final class RemoveExpiredEventsTask implements BgTask {
    public final EventStore storage;

    public RemoveExpiredEventsTask(EventStore storage) {
        j.e(storage, "storageZenbebex");
        this.storage = storage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RemoveExpiredEventsTask)) return false;

        RemoveExpiredEventsTask other = (RemoveExpiredEventsTask) o;
        // Tasks with equal storage are equal, so a queue can detect a duplicate trim request.
        if (!j.a(storage, other.storage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return storage.hashCode();
    }

    @Override
    public Object run() {
        ZenbebexEventsStorage eventsStorage = this.storage.storage;
        EventsDaoImpl dao = (EventsDaoImpl) eventsStorage.eventsDao;

        // Deletes the events older than the storage lifetime
        long expiredBefore = System.currentTimeMillis() - eventsStorage.lifetimeMillis;
        c_2 deleteExpired = (ZenbebexDeleteQuery) dao.deleteExpiredStatement;
        RoomDatabase database = (ZenbebexDatabase_Impl) dao.database;
        // A tracing span is opened only when a parent span is active.
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.norlavia.android.metrics.analytics.zenbebex.database.EventsDao");
        } else {
            span = null;
        }
        database.assertNotSuspendingTransaction();
        h2.j statement = deleteExpired.a();
        // Binds the cutoff as the first statement parameter.
        statement.g(expiredBefore, 1);
        database.beginTransaction();
        try {
            statement.f();
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            // The transaction ends and the statement is released even if the delete throws.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
            deleteExpired.g(statement);
        }

        // Deletes the events exceeding the allowed count
        long count = eventsStorage.countEvents();
        long maxCount = eventsStorage.maxEventsCount;
        if (count > maxCount) {
            // With 1200 rows and a limit of 1000, 200 rows are removed.
            long overflow = count - maxCount;
            c_2 deleteOverflow = (ZenbebexDeleteQuery) dao.deleteOverflowStatement;
            RoomDatabase overflowDatabase = (ZenbebexDatabase_Impl) dao.database;
            ISpan overflowParentSpan = Sentry.getSpan();
            ISpan overflowSpan;
            if (overflowParentSpan != null) {
                overflowSpan = overflowParentSpan.startChild("db.sql.room", "com.norlavia.android.metrics.analytics.zenbebex.database.EventsDao");
            } else {
                overflowSpan = null;
            }
            overflowDatabase.assertNotSuspendingTransaction();
            h2.j overflowStatement = deleteOverflow.a();
            overflowStatement.g(overflow, 1);
            overflowDatabase.beginTransaction();
            try {
                overflowStatement.f();
                overflowDatabase.setTransactionSuccessful();
                if (overflowSpan != null) {
                    overflowSpan.setStatus(SpanStatus.OK);
                }
            } finally {
                overflowDatabase.endTransaction();
                if (overflowSpan != null) {
                    overflowSpan.finish();
                }
                deleteOverflow.g(overflowStatement);
            }
            return null;
        }
        return null;
    }

    @Override
    public String toString() {
        return "RemoveExpiredZenbebexEventsTask(storageZenbebex=" + this.storage + ")";
    }
}

/*
 * Trims a Room-backed event table in two passes. First it deletes rows older than a cutoff; then,
 * if the row count exceeds a limit, it deletes the surplus. Each pass acquires a prepared
 * statement, binds one long and runs it inside its own transaction. It is traced as a Sentry child
 * span when a parent span is active.
 */
package app.zenbebex;

import app.dispatch2.ZenbebexDeleteQuery;
import app.zenbebex.storage.EventStore;
import app.tasks.BgTask;

import com.norlavia.android.metrics.analytics.zenbebex.database.ZenbebexDatabase_Impl;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import events.EventsDao;
import app.dispatch2.ZenbebexDatabaseHolder;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import xq.j;

public final class RemoveExpiredEventsTask implements BgTask {
    public final EventStore storage;

    public RemoveExpiredEventsTask(EventStore storage) {
        j.e(storage, "storageZenbebex");
        this.storage = storage;
    }

    /**
     * Equality and hashCode depend only on storage, so two tasks over the same store count as
     * duplicates wherever BgTasks are compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RemoveExpiredEventsTask)) return false;

        RemoveExpiredEventsTask other = (RemoveExpiredEventsTask) o;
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
        EventsDao eventsStorage = this.storage.storage;
        ZenbebexDatabaseHolder dao = (ZenbebexDatabaseHolder) eventsStorage.holder;

        // Deletes the events older than the storage lifetime
        long expiredBefore = System.currentTimeMillis() - eventsStorage.startTime;
        ZenbebexDeleteQuery deleteExpired = (ZenbebexDeleteQuery) dao.runningAsyncCalls;
        RoomDatabase database = (ZenbebexDatabase_Impl) dao.executorService;
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        // The span opens only when Sentry already has an active span; otherwise the query runs
        // untraced.
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.norlavia.android.metrics.analytics.zenbebex.database.EventsDao");
        } else {
            span = null;
        }
        // Room asserts that this blocking query is not running inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteExpired.acquire();
        // Example: with the clock at 1,000,000 ms and startTime 600,000, the bound cutoff is
        // 400,000.
        statement.bindLong(1, expiredBefore);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            // Runs even if the delete throws, so the transaction ends, the span closes and the
            // statement goes back to its query. Without setTransactionSuccessful, Room rolls the
            // transaction back.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
            deleteExpired.release(statement);
        }

        // Deletes the events exceeding the allowed count
        long count = eventsStorage.count();
        long maxCount = eventsStorage.endTime;
        // Rows are counted after the age pass, so the limit applies only to the rows that survived
        // it. Example: 1,200 rows with endTime 1,000 binds an overflow of 200. At 1,000 rows or
        // fewer, nothing more is deleted.
        if (count > maxCount) {
            long overflow = count - maxCount;
            ZenbebexDeleteQuery deleteOverflow = (ZenbebexDeleteQuery) dao.runningSyncCalls;
            RoomDatabase overflowDatabase = (ZenbebexDatabase_Impl) dao.executorService;
            ISpan overflowParentSpan = Sentry.getSpan();
            ISpan overflowSpan;
            if (overflowParentSpan != null) {
                overflowSpan = overflowParentSpan.startChild("db.sql.room", "com.norlavia.android.metrics.analytics.zenbebex.database.EventsDao");
            } else {
                overflowSpan = null;
            }
            overflowDatabase.assertNotSuspendingTransaction();
            SupportSQLiteStatement overflowStatement = deleteOverflow.acquire();
            overflowStatement.bindLong(1, overflow);
            overflowDatabase.beginTransaction();
            try {
                overflowStatement.executeUpdateDelete();
                overflowDatabase.setTransactionSuccessful();
                if (overflowSpan != null) {
                    overflowSpan.setStatus(SpanStatus.OK);
                }
            } finally {
                overflowDatabase.endTransaction();
                if (overflowSpan != null) {
                    overflowSpan.finish();
                }
                deleteOverflow.release(overflowStatement);
            }
            // Both paths return null, so the task never produces a result value.
            return null;
        }
        return null;
    }

    @Override
    public String toString() {
        return "RemoveExpiredZenbebexEventsTask(storageZenbebex=" + this.storage + ")";
    }
}

/*
 * Counts, deletes and inserts rows of the zenbebex_events table through Room's low-level API. The
 * Room database and the insertion adapter are both taken from fields of the ZenbebexDatabaseHolder
 * that this object keeps. Delete and insert run inside a transaction and mark their span OK only
 * after setTransactionSuccessful. Every span is finished in a finally block, so it closes even
 * when the SQL throws.
 */
package events;

import android.database.Cursor;

import app.dispatch2.ZenbebexDatabaseHolder;
import app.dispatch2.ZenbebexInsertionAdapter;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlavia.android.metrics.analytics.zenbebex.database.ZenbebexDatabase;
import com.norlavia.android.metrics.analytics.zenbebex.database.ZenbebexDatabase_Impl;

import io.sentry.Sentry;
import io.sentry.ISpan;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.room.RoomDatabase;

import xq.j;

/**
 * Room-style access to the zenbebex_events table; each call is wrapped in a Sentry span when a
 * parent span exists.
 */
public final class EventsDao {

    public final long startTime;
    public final long endTime;
    public final Object holder;

    /**
     * Takes the holder from the database's measureRecordDao; the other constructor takes it
     * directly, and every method casts it to ZenbebexDatabaseHolder.
     */
    public EventsDao(ZenbebexDatabase zenbebexDatabase, long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.holder = zenbebexDatabase.measureRecordDao();
    }

    public EventsDao(Object holder, long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.holder = holder;
    }

    public int count() {
        ZenbebexDatabaseHolder zenbebexDatabaseHolder = (ZenbebexDatabaseHolder) this.holder;
        // The holder's executorService field is cast to ZenbebexDatabase_Impl and used as the Room
        // database. A holder built with another type there fails here with ClassCastException.
        RoomDatabase database = (ZenbebexDatabase_Impl) zenbebexDatabaseHolder.executorService;
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.norlavia.android.metrics.analytics.zenbebex.database.EventsDao");
        }
        int result = 0;
        // The query is acquired from Room's pool with zero bind arguments. It is released in the
        // finally block after the cursor closes, so the pooled object returns even on error.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(*) from zenbebex_events", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // An empty cursor leaves result at 0.
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
        } finally {
            cursor.close();
            if (span != null) {
                span.finish();
            }
            // Release comes last, after the cursor and the span have been closed.
            query.release();
        }
        return result;
    }

    public int deleteByIds(Long[] ids) {
        ZenbebexDatabaseHolder zenbebexDatabaseHolder = (ZenbebexDatabaseHolder) this.holder;
        RoomDatabase database = (ZenbebexDatabase_Impl) zenbebexDatabaseHolder.executorService;
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.norlavia.android.metrics.analytics.zenbebex.database.EventsDao");
        }
        database.assertNotSuspendingTransaction();
        StringBuilder sb = new StringBuilder();
        sb.append("delete from zenbebex_events where eventId in (");
        int length = ids.length;
        // One placeholder is added per id. For example, 3 ids give "delete from zenbebex_events
        // where eventId in (?,?,?)".
        StringUtil.appendPlaceholders(sb, length);
        String sql = sb.append(")").toString();
        j.e(sql, "sql");
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement(sql);
        // SQLite bind indices start at 1, so the first id binds to placeholder 1. A null element
        // binds SQL NULL, which an IN comparison never matches.
        int i = 1;
        for (Long id : ids) {
            if (id == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, id);
            }
            i++;
        }
        // The statement is compiled and bound before the transaction opens, and only the delete
        // runs inside it. The returned count is the number of rows executeUpdateDelete reports.
        database.beginTransaction();
        try {
            int deleted = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return deleted;
        } finally {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so
            // endTransaction rolls the delete back.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }

    /**
     * Inserts the whole list in one transaction. If any row fails, setTransactionSuccessful is
     * never reached and every row in the batch is rolled back.
     */
    public void insertAll(ArrayList arrayList) {
        ZenbebexDatabaseHolder zenbebexDatabaseHolder = (ZenbebexDatabaseHolder) this.holder;
        RoomDatabase database = (ZenbebexDatabase_Impl) zenbebexDatabaseHolder.executorService;
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.norlavia.android.metrics.analytics.zenbebex.database.EventsDao");
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The insertion adapter lives in the holder's readyAsyncCalls field. A different type
            // there throws ClassCastException inside the transaction, which is then rolled back.
            ZenbebexInsertionAdapter insertionAdapter = (ZenbebexInsertionAdapter) zenbebexDatabaseHolder.readyAsyncCalls;
            // The adapter binds and inserts each row with its pooled statement.
            insertionAdapter.insert(arrayList);
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}

package events;

import android.database.Cursor;

import app.dispatch2.ZenbebexDatabaseHolder;
import app.dispatch2.ZenbebexInsertionAdapter;

import version.range.g_2;

import com.norlavia.android.metrics.analytics.zenbebex.database.ZenbebexDatabase;
import com.norlavia.android.metrics.analytics.zenbebex.database.ZenbebexDatabase_Impl;

import io.sentry.c4_2;
import io.sentry.g1_2;
import io.sentry.l6_2;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.room.RoomDatabase;
import x1.z_2;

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
        RoomDatabase database = (ZenbebexDatabase_Impl) zenbebexDatabaseHolder.database;
        g1_2 parentSpan = c4_2.c();
        g1_2 span = null;
        if (parentSpan != null) {
            span = parentSpan.w("db.sql.room", "com.norlavia.android.metrics.analytics.zenbebex.database.EventsDao");
        }
        int result = 0;
        // The query has no bound arguments, hence the zero.
        z_2 query = z_2.c(0, "select count(*) from zenbebex_events");
        database.assertNotSuspendingTransaction();
        Cursor cursor = g_2.p(database, query);
        try {
            // An empty cursor leaves the result at 0.
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
        } finally {
            cursor.close();
            if (span != null) {
                span.i();
            }
            query.f();
        }
        return result;
    }

    public int deleteByIds(Long[] ids) {
        ZenbebexDatabaseHolder zenbebexDatabaseHolder = (ZenbebexDatabaseHolder) this.holder;
        RoomDatabase database = (ZenbebexDatabase_Impl) zenbebexDatabaseHolder.database;
        g1_2 parentSpan = c4_2.c();
        g1_2 span = null;
        if (parentSpan != null) {
            span = parentSpan.w("db.sql.room", "com.norlavia.android.metrics.analytics.zenbebex.database.EventsDao");
        }
        database.assertNotSuspendingTransaction();
        StringBuilder sb = new StringBuilder();
        sb.append("delete from zenbebex_events where eventId in (");
        int length = ids.length;
        // Adds one placeholder per id, so the statement binds exactly ids.length arguments,
        // starting at index 1.
        g_2.a(length, sb);
        String sql = sb.append(")").toString();
        j.e(sql, "sql");
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        h2.j statement = database.getOpenHelper().Q().v(sql);
        int i = 1;
        for (Long id : ids) {
            // A null id is bound as SQL NULL.
            if (id == null) {
                statement.i(i);
            } else {
                statement.g(id, i);
            }
            i++;
        }
        // The delete runs in a transaction; database.J marks it successful only after the
        // statement runs, and U ends it in every case.
        database.beginTransaction();
        try {
            int deleted = statement.f();
            database.setTransactionSuccessful();
            if (span != null) {
                span.b(l6_2.OK);
            }
            return deleted;
        } finally {
            database.endTransaction();
            if (span != null) {
                span.i();
            }
        }
    }

    /**
     * All rows are inserted in one transaction, so a failure partway leaves none committed.
     */
    public void insertAll(ArrayList arrayList) {
        ZenbebexDatabaseHolder zenbebexDatabaseHolder = (ZenbebexDatabaseHolder) this.holder;
        RoomDatabase database = (ZenbebexDatabase_Impl) zenbebexDatabaseHolder.database;
        g1_2 parentSpan = c4_2.c();
        g1_2 span = null;
        if (parentSpan != null) {
            span = parentSpan.w("db.sql.room", "com.norlavia.android.metrics.analytics.zenbebex.database.EventsDao");
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ZenbebexInsertionAdapter insertionAdapter = (ZenbebexInsertionAdapter) zenbebexDatabaseHolder.insertionAdapter;
            insertionAdapter.getClass();
            h2.j statement = insertionAdapter.a();
            try {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    insertionAdapter.h(statement, next);
                    statement.c();
                }
            } finally {
                // The pooled statement goes back to the adapter even if binding or inserting
                // throws.
                insertionAdapter.g(statement);
            }
            database.setTransactionSuccessful();
            if (span != null) {
                span.b(l6_2.OK);
            }
        } finally {
            database.endTransaction();
            if (span != null) {
                span.i();
            }
        }
    }
}

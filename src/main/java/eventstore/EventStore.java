package eventstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import javax.inject.Provider;

/**
 * The transport event store (datatransport's SQLiteEventStore, whose members are private in the
 * library): the database, its limits, the wall clock and the app-namespace supplier the
 * TaggedDispatcher kinds 4 (persist), 5 (load) and the metrics kind read.
 */
public final class EventStore {
    /** Payload encoding of rows without one (the library's "proto"). */
    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");

    public final SQLiteOpenHelper helper;
    public final Clock clock;
    public final StoreConfig config;
    public final Provider<String> nameSupplier;

    public EventStore(SQLiteOpenHelper helper, Clock clock, StoreConfig config, Provider<String> nameSupplier) {
        this.helper = helper;
        this.clock = clock;
        this.config = config;
        this.nameSupplier = nameSupplier;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** The transport_contexts row id of this backend + priority (+ extras), or null. */
    public static Long findTransportContextId(SQLiteDatabase db, TransportContext context) {
        StringBuilder where = new StringBuilder("backend_name = ? and priority = ?");
        java.util.ArrayList<String> args = new java.util.ArrayList<>();
        args.add(context.getBackendName());
        args.add(String.valueOf(PriorityMapping.toInt(context.getPriority())));
        if (context.getExtras() != null) {
            where.append(" and extras = ?");
            args.add(Base64.encodeToString(context.getExtras(), 0));
        } else {
            where.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, where.toString(),
                args.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds count to the log_event_dropped row of (source, reason); the reason column is its
     * proto number (reasonCode).
     */
    public void recordDroppedEvent(long count, LogEventDropped.Reason reason, String source) {
        SQLiteDatabase db = getDatabase();
        String[] args = {source, Integer.toString(reasonCode(reason))};
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        try {
            if (cursor.getCount() > 0) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                        + " WHERE log_source = ? AND reason = ?", new Object[]{count, source, reasonCode(reason)});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", source);
                values.put("reason", Integer.valueOf(reasonCode(reason)));
                values.put("events_dropped_count", Long.valueOf(count));
                db.insert("log_event_dropped", null, values);
            }
        } finally {
            cursor.close();
        }
    }

    /** The reason's proto number (its place in REASON_UNKNOWN .. SERVER_ERROR, 0 .. 6). */
    static int reasonCode(Object reason) {
        Object[] reasons = {LogEventDropped.Reason.REASON_UNKNOWN, LogEventDropped.Reason.MESSAGE_TOO_OLD,
                LogEventDropped.Reason.CACHE_FULL, LogEventDropped.Reason.PAYLOAD_TOO_BIG,
                LogEventDropped.Reason.MAX_RETRIES_REACHED, LogEventDropped.Reason.INVALID_PAYLOD,
                LogEventDropped.Reason.SERVER_ERROR};
        for (int i = 0; i < reasons.length; i++) {
            if (reasons[i] == reason) {
                return i;
            }
        }
        return 0;
    }
}

package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The event store's batch-loading steps, for the app's merged load-batch role: SQLiteEventStore keeps
 * them private, so they are done here over the same tables (transport_contexts, events,
 * event_payloads) the store writes.
 */
public final class EventBatches {

    private EventBatches() {
    }

    /** Runs {@code step} over the store's database inside the store's transaction. */
    public static Object inTransaction(SQLiteEventStore store, EventStoreFunction step) {
        return store.inTransaction(db -> step.apply(db));
    }

    /** The batch size of the store's configuration (the store is built with the default one). */
    public static int loadBatchSize() {
        return EventStoreConfig.DEFAULT.getLoadBatchSize();
    }

    /**
     * Up to {@code limit} events of the context (backend, priority, extras), oldest rows first as
     * the table returns them; an unknown context has none. Payloads too large to be inline are
     * read back from their chunks.
     */
    public static ArrayList loadEvents(SQLiteEventStore store, SQLiteDatabase db, TransportContext transportContext, int limit) {
        ArrayList events = new ArrayList();
        Long contextId = contextId(db, transportContext);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = db.query("events",
                new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                boolean inline = cursor.getInt(7) != 0;
                EventInternal.Builder event = EventInternal.builder()
                        .setTransportName(cursor.getString(1))
                        .setEventMillis(cursor.getLong(2))
                        .setUptimeMillis(cursor.getLong(3));
                if (inline) {
                    event.setEncodedPayload(new EncodedPayload(encoding(cursor.getString(4)), cursor.getBlob(5)));
                } else {
                    event.setEncodedPayload(new EncodedPayload(encoding(cursor.getString(4)), readPayload(store, id)));
                }
                if (!cursor.isNull(6)) {
                    event.setCode(Integer.valueOf(cursor.getInt(6)));
                }
                events.add(PersistedEvent.create(id, transportContext, event.build()));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** The store's database (package-private getDb in the store). */
    public static SQLiteDatabase database(SQLiteEventStore store) {
        return store.getDb();
    }

    /** The row id of the context in transport_contexts, or null when the context is unknown. */
    public static Long contextId(SQLiteDatabase db, TransportContext transportContext) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>(Arrays.asList(transportContext.getBackendName(),
                String.valueOf(PriorityMapping.toInt(transportContext.getPriority()))));
        if (transportContext.getExtras() != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(),
                args.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /** The event's chunks joined in sequence order. */
    private static byte[] readPayload(SQLiteEventStore store, long eventId) {
        Cursor cursor = store.getDb().query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
        try {
            List<byte[]> chunks = new ArrayList<>();
            int total = 0;
            while (cursor.moveToNext()) {
                byte[] chunk = cursor.getBlob(0);
                chunks.add(chunk);
                total += chunk.length;
            }
            byte[] payload = new byte[total];
            int offset = 0;
            for (byte[] chunk : chunks) {
                System.arraycopy(chunk, 0, payload, offset, chunk.length);
                offset += chunk.length;
            }
            return payload;
        } finally {
            cursor.close();
        }
    }

    /** A missing encoding is the protobuf one. */
    private static Encoding encoding(String value) {
        return value == null ? Encoding.of("proto") : Encoding.of(value);
    }
}

/*
 * Runs one of two read tasks against the helper's SQLite event store. Kind 0 answers whether any
 * event is stored for the transport context; it looks up the context's row id and probes the
 * events table inside one transaction. Any other kind hands a kind-7 ActionHandler to
 * EventBatches.inTransaction and returns its result as an Iterable.
 */
package app.scheduling;

import app.auth.ActionHandler;
import app.autoupdate.papers.AutoUpdateController;
import com.google.android.datatransport.runtime.scheduling.persistence.EventBatches;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import app.task.Task;
import com.google.android.datatransport.runtime.TransportContext;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EventQuery implements Task {
    /**
     * 0 selects the existence check; every other value selects the transactional ActionHandler
     * path.
     */
    public final int kind;

    public final AutoUpdateController helper;
    public final TransportContext transportContext;

    public EventQuery(AutoUpdateController helper, TransportContext transportContext, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.transportContext = transportContext;
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 0: {
                TransportContext transportContext = this.transportContext;
                SQLiteEventStore eventStore = (SQLiteEventStore) helper.eventStore;
                SQLiteDatabase db = EventBatches.database(eventStore);
                db.beginTransaction();
                Boolean hasEvents;
                try {
                    Long contextId = EventBatches.contextId(db, transportContext);
                    // A context with no stored row cannot own events, so the answer is FALSE and
                    // the events table is never queried.
                    if (contextId == null) {
                        hasEvents = Boolean.FALSE;
                    } else {
                        // Only existence matters, so LIMIT 1 stops at the first match, and
                        // moveToNext is true exactly when a row came back.
                        Cursor cursor = db
                                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                new String[]{contextId.toString()});
                        try {
                            hasEvents = cursor.moveToNext();
                        } finally {
                            // The cursor is closed even if moveToNext throws, and always before
                            // the transaction is ended.
                            cursor.close();
                        }
                    }
                    // The transaction is marked successful only after the read completes.
                    // endTransaction in the finally below then commits, or rolls back if anything
                    // threw first.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return hasEvents;
            }
            default: {
                SQLiteEventStore eventStore = (SQLiteEventStore) helper.eventStore;
                // Casting to Iterable means whatever the handler returns must be iterable, or this
                // line throws ClassCastException.
                return (Iterable) EventBatches.inTransaction(eventStore, new ActionHandler(eventStore, 7, this.transportContext));
            }
        }
    }
}

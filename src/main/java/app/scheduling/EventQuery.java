package app.scheduling;

import app.auth.ActionHandler;
import app.autoupdate.papers.AutoUpdateController;
import app.persistence.SqliteEventStore;
import app.task.Task;
import app.transport.EventContext;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Kind 0 reports whether any event is stored for the context. Any other kind returns the result of
 * ActionHandler 7 run in a transaction.
 */
public final class EventQuery implements Task {
    public final int kind;

    public final AutoUpdateController helper;
    public final EventContext transportContext;

    public EventQuery(AutoUpdateController helper, EventContext transportContext, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.transportContext = transportContext;
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 0: {
                EventContext transportContext = this.transportContext;
                SqliteEventStore eventStore = (SqliteEventStore) helper.eventStore;
                SQLiteDatabase db = eventStore.getDatabase();
                // Runs inside a transaction so that the context lookup and the event probe see the
                // same data.
                db.beginTransaction();
                Boolean hasEvents;
                try {
                    Long contextId = SqliteEventStore.getContextId(db, transportContext);
                    // An unknown context means there are no events, not an error.
                    if (contextId == null) {
                        hasEvents = Boolean.FALSE;
                    } else {
                        // LIMIT 1 is enough because only existence is needed.
                        Cursor cursor = eventStore.getDatabase()
                                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                new String[]{contextId.toString()});
                        try {
                            hasEvents = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    // Runs in finally. If anything throws, the transaction is never marked
                    // successful and is rolled back.
                    db.endTransaction();
                }
                return hasEvents;
            }
            default: {
                SqliteEventStore eventStore = (SqliteEventStore) helper.eventStore;
                return (Iterable) eventStore.runInTransaction(new ActionHandler(eventStore, 7, this.transportContext));
            }
        }
    }
}

/*
 * Plays two roles chosen by the constructor used. Built by the four-argument constructor, it has
 * kind 0 and acts as a Task whose execute handles one batch of retried events. It adds one to each
 * event's attempt count, records and deletes every event that reached 16 attempts, then stores the
 * next allowed call time for the transport context. Built by the five-argument constructor, it
 * acts as a FutureScheduler that puts a wrapped Runnable (kind 1) or Callable (any other kind) on
 * a ScheduledExecutorWrapper's executor.
 */
package app.scheduling;

import app.autoupdate.papers.AutoUpdateController;
import app.concurrent.ScheduledCallable;
import app.executor.FutureScheduler;
import app.executor.ScheduledExecutorWrapper;
import app.executor.ScheduledRunnable;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.EventBatches;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import app.sync.DelegatingAdapter;
import app.task.Task;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.TransportContext;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventRetryTask implements Task, FutureScheduler {
    /**
     * Only the four-argument constructor sets 0. schedule treats 1 as Runnable and any other value
     * as Callable, so schedule must not be called on a kind-0 instance because its fields hold
     * other types.
     */
    public final int kind;
    public final Object scheduler;
    public final Object task;
    public final Object unit;
    /**
     * In kind 0 this is added to the clock time to get the next call time; in the scheduling role
     * it is the delay counted in unit.
     */
    public final long delayMillis;

    /**
     * In kind 0 the field names do not fit their contents: scheduler holds the controller, task
     * the events and unit the TransportContext.
     */
    public EventRetryTask(AutoUpdateController helper, Iterable selection, TransportContext transportContext, long retryDelay) {
        this.kind = 0;
        this.scheduler = helper;
        this.task = selection;
        this.unit = transportContext;
        this.delayMillis = retryDelay;
    }

    /**
     * task must be a Runnable when kind is 1 and a Callable otherwise, because schedule casts by
     * kind.
     */
    public EventRetryTask(ScheduledExecutorWrapper scheduler, Object task, long delayMillis, TimeUnit unit, int kind) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.task = task;
        this.delayMillis = delayMillis;
        this.unit = unit;
    }

    /**
     * testClock reaches only the wrapper object; the delay itself is passed straight to the
     * underlying executor's schedule.
     */
    @Override
    public ScheduledFuture schedule(DelegatingAdapter testClock) {
        switch (this.kind) {
            case 1: {
                ScheduledExecutorWrapper delayedScheduler = (ScheduledExecutorWrapper) this.scheduler;
                Runnable wrappedTask = (Runnable) this.task;
                TimeUnit timeUnit = (TimeUnit) this.unit;
                return delayedScheduler.executor.schedule(new ScheduledRunnable(delayedScheduler, wrappedTask, testClock, 1), this.delayMillis, timeUnit);
            }
            default: {
                ScheduledExecutorWrapper delayedScheduler = (ScheduledExecutorWrapper) this.scheduler;
                Callable syncTask = (Callable) this.task;
                TimeUnit timeUnit = (TimeUnit) this.unit;
                return delayedScheduler.executor.schedule(new ScheduledCallable(delayedScheduler, syncTask, testClock, 1), this.delayMillis, timeUnit);
            }
        }
    }

    @Override
    public Object execute() {
        AutoUpdateController helper = (AutoUpdateController) this.scheduler;
        Iterable events = (Iterable) this.task;
        TransportContext transportContext = (TransportContext) this.unit;
        SQLiteEventStore eventStore = (SQLiteEventStore) helper.eventStore;
        // An empty batch skips all database work, but the next call time below is still recorded.
        if (events.iterator().hasNext()) {
            // Event ids are numbers, so the list holds only digits and commas. For example, ids 3,
            // 7 and 9 give "... WHERE _id in (3,7,9)".
            String update = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + toIdList(events);
            SQLiteDatabase database = EventBatches.database(eventStore);
            database.beginTransaction();
            try {
                database.compileStatement(update).execute();
                // This runs after the increment, in the same transaction, and counts every event
                // in the table, not just this batch. For example, two events of transport "a" at
                // 16 attempts lead to recordLogEventDropped(2, MAX_RETRIES_REACHED, "a").
                Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        eventStore.recordLogEventDropped(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, transportName);
                    }
                } finally {
                    cursor.close();
                }
                // The delete uses the same threshold of 16 and runs after the count, inside one
                // transaction, so the recorded drops match the deleted rows.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                // If any statement throws before setTransactionSuccessful, the increment, the drop
                // records and the delete are all rolled back together.
                database.endTransaction();
            }
        }
        // For example, a clock reading of 1000 and a delayMillis of 500 record 1500 as the next
        // call time.
        long nextRequestTime = ((Clock) helper.clock).getTime() + this.delayMillis;
        // the store writes the next request time in its own transaction
        eventStore.recordNextCallTime(transportContext, nextRequestTime);
        // The Task result is unused, so null is returned.
        return null;
    }

    /**
     * The event ids as an SQL list, e.g. "(3,7,9)" (the event store keeps its own helper for this
     * private).
     */
    private static String toIdList(Iterable events) {
        // A batch with ids 3, 7 and 9 builds "(", "(3", "(3,", and so on, until "(3,7,9)". An
        // empty iterable would give "()", but execute only calls this for a non-empty batch.
        StringBuilder builder = new StringBuilder("(");
        java.util.Iterator it = events.iterator();
        while (it.hasNext()) {
            builder.append(((PersistedEvent) it.next()).getId());
            // The comma is added only while more ids follow, so the list never ends with a
            // trailing comma.
            if (it.hasNext()) {
                builder.append(',');
            }
        }
        builder.append(')');
        return builder.toString();
    }
}

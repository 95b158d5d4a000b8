/*
 * Supplies Room's shared-statement mechanism with one of four fixed delete statements, chosen by
 * the integer given to the constructor; the ? placeholders (a timestamp cutoff or a row count) are
 * bound by the caller that acquires the statement.
 */
package app.dispatch2;

import com.norlavia.android.metrics.analytics.zenbebex.database.ZenbebexDatabase_Impl;

import androidx.room.SharedSQLiteStatement;

public final class ZenbebexDeleteQuery extends SharedSQLiteStatement {
    // Selects which delete statement this query runs.
    public final int kind;

    public ZenbebexDeleteQuery(ZenbebexDatabase_Impl zenbebexDatabase_Impl, int i) {
        super(zenbebexDatabase_Impl);
        this.kind = i;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM bucket_records";
            case 1:
                return "delete from zenbebex_events where event_timestamp < ?";
            case 2:
                // Deletes the N oldest events by ascending eventId, where N is the bound limit;
                // the subquery keeps ORDER BY and LIMIT out of the DELETE itself.
                return "delete from zenbebex_events where eventId in (select eventId from zenbebex_events order by eventId asc limit ?)";
            // Every kind other than 0, 1 or 2, including negative values, clears measure_record.
            default:
                return "DELETE FROM measure_record";
        }
    }
}

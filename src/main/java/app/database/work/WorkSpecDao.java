/*
 * Maps WorkSpec objects to and from the WorkSpec table through one shared column list, COLUMNS.
 * The insert binds each field at the column's 1-based position, and readSpec reads it back at the
 * same column's 0-based index, so the two stay in line only while COLUMNS, the binds and the reads
 * keep one order. findById opens its own blocking read. loadTags and loadProgress instead run on a
 * connection the caller already holds, and they only append to lists the caller has put in the map
 * beforehand.
 */
package app.database.work;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads and writes the work specs (table WorkSpec), as Room's generated WorkSpecDao does:
 * {@link #insertAdapter} inserts a spec on an open connection (ThemeActionDispatcher kind 10),
 * {@link #loadTags}/{@link #loadProgress} fill the per-spec tag and progress lists of a query
 * (kind 11), {@link #findById} reads one spec (WorkForegroundCallable).
 */
public final class WorkSpecDao {

    /** The columns of table WorkSpec in the order the insert binds them and findById reads them. */
    static final String COLUMNS = "`id`,`state`,`worker_class_name`,`input_merger_class_name`,`input`,`output`,"
            + "`initial_delay`,`interval_duration`,`flex_duration`,`run_attempt_count`,`backoff_policy`,"
            + "`backoff_delay_duration`,`last_enqueue_time`,`minimum_retention_duration`,`schedule_requested_at`,"
            + "`run_in_foreground`,`out_of_quota_policy`,`period_count`,`generation`,`next_schedule_time_override`,"
            + "`next_schedule_time_override_generation`,`stop_reason`,`trace_tag`,`required_network_type`,"
            + "`required_network_request`,`requires_charging`,`requires_device_idle`,`requires_battery_not_low`,"
            + "`requires_storage_not_low`,`trigger_content_update_delay`,`trigger_max_content_delay`,`content_uri_triggers`";

    /**
     * Only findById uses this database; the adapter and both loaders work on whatever connection
     * they are handed.
     */
    public final RoomDatabase database;
    public final EntityInsertAdapter<WorkSpec> insertAdapter;

    public WorkSpecDao(RoomDatabase database) {
        this.database = database;
        // Room's insert adapter asks createQuery for the SQL and calls bind once per entity with
        // the prepared statement.
        this.insertAdapter = new EntityInsertAdapter<WorkSpec>() {
            @Override
            protected String createQuery() {
                // OR IGNORE makes a row that breaks a table constraint, such as a duplicate key, a
                // silent no-op that leaves the stored row as it was. The 32 placeholders must
                // match the 32 names in COLUMNS.
                return "INSERT OR IGNORE INTO `WorkSpec` (" + COLUMNS + ") VALUES "
                        + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, WorkSpec entity) {
                // Bind index n fills the n-th name in COLUMNS. For example, 5 is `input` and 23 is
                // `trace_tag`.
                statement.bindText(1, entity.id);
                // Enums are stored as ints through WorkTypeConverters, and readSpec turns them
                // back with the matching intTo converters.
                statement.bindLong(2, WorkTypeConverters.stateToInt(entity.state));
                statement.bindText(3, entity.workerClassName);
                statement.bindText(4, entity.inputMergerClassName);
                // Data is stored as a blob and decoded again by Data.fromByteArray in readSpec and
                // loadProgress.
                statement.bindBlob(5, Data.toByteArrayInternalV1(entity.input));
                statement.bindBlob(6, Data.toByteArrayInternalV1(entity.output));
                statement.bindLong(7, entity.initialDelay);
                statement.bindLong(8, entity.intervalDuration);
                statement.bindLong(9, entity.flexDuration);
                statement.bindLong(10, entity.runAttemptCount);
                statement.bindLong(11, WorkTypeConverters.backoffPolicyToInt(entity.backoffPolicy));
                statement.bindLong(12, entity.backoffDelayDuration);
                statement.bindLong(13, entity.lastEnqueueTime);
                statement.bindLong(14, entity.minimumRetentionDuration);
                statement.bindLong(15, entity.scheduleRequestedAt);
                // Booleans are stored as 1 or 0, and readSpec reads any non-zero value as true.
                statement.bindLong(16, entity.expedited ? 1L : 0L);
                statement.bindLong(17, WorkTypeConverters.outOfQuotaPolicyToInt(entity.outOfQuotaPolicy));
                statement.bindLong(18, entity.getPeriodCount());
                statement.bindLong(19, entity.getGeneration());
                statement.bindLong(20, entity.getNextScheduleTimeOverride());
                statement.bindLong(21, entity.getNextScheduleTimeOverrideGeneration());
                statement.bindLong(22, entity.getStopReason());
                // The trace tag is the only value here bound as SQL NULL when absent, and readSpec
                // checks isNull(22) for it.
                if (entity.getTraceTag() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, entity.getTraceTag());
                }
                // The Constraints object is flattened into columns 24 to 32; readSpec builds a new
                // Constraints from them.
                Constraints constraints = entity.constraints;
                statement.bindLong(24, WorkTypeConverters.networkTypeToInt(constraints.getRequiredNetworkType()));
                // The network request is stored as a blob next to the plain network type int in
                // column 24.
                statement.bindBlob(25, WorkTypeConverters.fromNetworkRequest$work_runtime_release(
                        constraints.getRequiredNetworkRequestCompat$work_runtime_release()));
                statement.bindLong(26, constraints.requiresCharging() ? 1L : 0L);
                statement.bindLong(27, constraints.requiresDeviceIdle() ? 1L : 0L);
                statement.bindLong(28, constraints.requiresBatteryNotLow() ? 1L : 0L);
                statement.bindLong(29, constraints.requiresStorageNotLow() ? 1L : 0L);
                statement.bindLong(30, constraints.getContentTriggerUpdateDelayMillis());
                statement.bindLong(31, constraints.getContentTriggerMaxDelayMillis());
                statement.bindBlob(32, WorkTypeConverters.setOfTriggersToByteArray(constraints.getContentUriTriggers()));
            }
        };
    }

    /** The spec with this id, or null when there is none. */
    public WorkSpec findById(String id) {
        // The arguments mark the block as read-only and run it outside a transaction; the lambda's
        // result is what findById returns.
        return DBUtil.performBlocking(database, true, false, connection -> {
            // SQLite matches table names without regard to case, so workspec names the same table
            // as `WorkSpec`.
            SQLiteStatement statement = connection.prepare("SELECT " + COLUMNS + " FROM workspec WHERE id=?");
            try {
                statement.bindText(1, id);
                if (!statement.step()) {
                    return null;
                }
                return readSpec(statement);
            } finally {
                statement.close();
            }
        });
    }

    /** Fills each key's list (work spec id -> tags) from table WorkTag. */
    public void loadTags(SQLiteConnection connection, ArrayMap<String, ArrayList<String>> tagsById) {
        // Tags come back as text in column 0.
        loadColumn(connection, "SELECT `tag`,`work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN (", tagsById, false);
    }

    /** Fills each key's list (work spec id -> progress data) from table WorkProgress. */
    public void loadProgress(SQLiteConnection connection, ArrayMap<String, ArrayList<Data>> progressById) {
        // Progress comes back as a blob in column 0 and is decoded to Data.
        loadColumn(connection, "SELECT `progress`,`work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN (", progressById, true);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void loadColumn(SQLiteConnection connection, String prefix, ArrayMap map, boolean asData) {
        // An empty map returns before any statement is built, so no query with an empty IN list is
        // ever prepared.
        if (map.isEmpty()) {
            return;
        }
        // Copying the keys into a list fixes one order for both the placeholders and the binds.
        List<String> keys = new ArrayList<>();
        for (Object key : map.keySet()) {
            keys.add((String) key);
        }
        StringBuilder sql = new StringBuilder(prefix);
        // One placeholder is added per key. For example, three keys give "IN (?,?,?)".
        for (int i = 0; i < keys.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        SQLiteStatement statement = connection.prepare(sql.toString());
        try {
            for (int i = 0; i < keys.size(); i++) {
                statement.bindText(i + 1, keys.get(i));
            }
            // Column 1 holds work_spec_id and selects the list the row goes into. A row whose id
            // has no list in the map is dropped.
            while (statement.step()) {
                List list = (List) map.get(statement.getText(1));
                if (list != null) {
                    list.add(asData ? Data.fromByteArray(statement.getBlob(0)) : statement.getText(0));
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Reads use 0-based column indices, one less than the bind index. For example, stop_reason is
     * bound at 22 and read at 21.
     */
    private static WorkSpec readSpec(SQLiteStatement s) {
        WorkInfo.State state = WorkTypeConverters.intToState((int) s.getLong(1));
        NetworkRequestCompat networkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(s.getBlob(24));
        Set<Constraints.ContentUriTrigger> triggers = WorkTypeConverters.byteArrayToSetOfTriggers(s.getBlob(31));
        // The constructor takes the network request (column 24) before the network type (column
        // 23), the reverse of the table order.
        Constraints constraints = new Constraints(networkRequest,
                WorkTypeConverters.intToNetworkType((int) s.getLong(23)),
                s.getLong(25) != 0, s.getLong(26) != 0, s.getLong(27) != 0, s.getLong(28) != 0,
                s.getLong(29), s.getLong(30), triggers);
        // The WorkSpec fields come from columns 0 to 22 in order, with the Constraints built above
        // passed in after flex_duration.
        return new WorkSpec(s.getText(0), state, s.getText(2), s.getText(3),
                Data.fromByteArray(s.getBlob(4)), Data.fromByteArray(s.getBlob(5)),
                s.getLong(6), s.getLong(7), s.getLong(8), constraints, (int) s.getLong(9),
                WorkTypeConverters.intToBackoffPolicy((int) s.getLong(10)), s.getLong(11), s.getLong(12),
                s.getLong(13), s.getLong(14), s.getLong(15) != 0,
                WorkTypeConverters.intToOutOfQuotaPolicy((int) s.getLong(16)), (int) s.getLong(17),
                (int) s.getLong(18), s.getLong(19), (int) s.getLong(20), (int) s.getLong(21),
                s.isNull(22) ? null : s.getText(22));
    }
}

/*
 * Wraps four single-statement SQL operations behind one Function1 whose invoke picks the operation
 * by opcode and runs it on the SQLiteConnection passed in. Each operation binds the captured long
 * value and string key, steps the statement once and closes it in a finally block. Two operations
 * update workspec rows, one reads a session question row, and one updates time spent on question
 * results.
 */
package app.database.work;

/**
 * Runs one single-statement query on a connection; the opcode selects which one.
 */
public final class SqlConnectionAction implements kotlin.jvm.functions.Function1 {

    /**
     * Values 0, 1 and 2 each pick one query, and any other value runs the time_spent update.
     */
    public final int opcode;
    /**
     * Always bound as the first query parameter, with key as the second.
     */
    public final long value;
    public final String key;

    public SqlConnectionAction(String key, int opcode, long value) {
        this.opcode = opcode;
        this.value = value;
        this.key = key;
    }

    @Override
    public final Object invoke(Object input) {
        switch (opcode) {
            case 0:
                return invoke0((androidx.sqlite.SQLiteConnection) input);
            case 1:
                return invoke1((androidx.sqlite.SQLiteConnection) input);
            case 2:
                return invoke2((androidx.sqlite.SQLiteConnection) input);
            default:
                return invoke3((androidx.sqlite.SQLiteConnection) input);
        }
    }

    /**
     * Opcode 0: stores the schedule request time for the spec with the given id, then returns the
     * value from SQLiteConnectionUtil.getTotalChangedRows on the same connection, boxed as an Integer.
     */
    private Integer invoke0(androidx.sqlite.SQLiteConnection connection) {
        long value = this.value;
        String key = this.key;
        xq.j.e(connection, "_connection");
        androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
        try {
            statement.bindLong(1, value);
            statement.bindText(2, key);
            statement.step();
            return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            statement.close();
        }
    }

    /**
     * Opcode 1 sets last_enqueue_time to value on the spec whose id is key. If no row matches, the
     * table is unchanged and Unit is still returned.
     */
    private kotlin.Unit invoke1(androidx.sqlite.SQLiteConnection connection) {
        long value = this.value;
        String key = this.key;
        xq.j.e(connection, "_connection");
        androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
        try {
            statement.bindLong(1, value);
            statement.bindText(2, key);
            statement.step();
        } finally {
            statement.close();
        }
        return kotlin.Unit.INSTANCE;
    }

    private app.db.calribex.DBCalriBexSessionQuestion invoke2(androidx.sqlite.SQLiteConnection connection) {
        long value = this.value;
        String key = this.key;
        xq.j.e(connection, "_connection");
        androidx.sqlite.SQLiteStatement statement = connection.prepare("\n\t\t\tSELECT * FROM paid_theme_session_question \n\t\t\tWHERE session_id = ? AND paid_question_id = ?\n\t\t");
        try {
            statement.bindLong(1, value);
            statement.bindText(2, key);
            // Column positions are looked up by name before stepping, so the column order of
            // SELECT * does not matter, but a missing column throws.
            int sessionIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "session_id");
            int questionIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "paid_question_id");
            int orderIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order_id");
            int isHintShownIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_hint_shown");
            int timeSpentIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_spent");
            boolean hasNext = statement.step();
            app.db.calribex.DBCalriBexSessionQuestion entity;
            // Only the first row is read. When no row matches both the session id and the question
            // id, null is returned.
            if (hasNext) {
                long sessionId = statement.getLong(sessionIdIndex);
                String questionId = statement.getText(questionIdIndex);
                int order = (int) statement.getLong(orderIndex);
                // A stored 0 maps to false, and any other value maps to true.
                boolean isHintShown = (int) statement.getLong(isHintShownIndex) == 0 ? false : true;
                long timeSpent = statement.getLong(timeSpentIndex);
                entity = new app.db.calribex.DBCalriBexSessionQuestion(sessionId, questionId, order, isHintShown, timeSpent);
            } else {
                entity = null;
            }
            return entity;
        } finally {
            statement.close();
        }
    }

    private kotlin.Unit invoke3(androidx.sqlite.SQLiteConnection connection) {
        long value = this.value;
        String id = this.key;
        xq.j.e(connection, "_connection");
        // Only paid_question_id is filtered, so every row with that question id gets the new
        // time_spent, whatever session it belongs to.
        androidx.sqlite.SQLiteStatement statement = connection.prepare("\n\t\t\tUPDATE paid_theme_question_result SET time_spent = ? WHERE paid_question_id = ?\n\t\t");

        try {

            statement.bindLong(1, value);
            statement.bindText(2, id);

            statement.step();

        } finally {
            statement.close();
        }

        return kotlin.Unit.INSTANCE;
    }
}

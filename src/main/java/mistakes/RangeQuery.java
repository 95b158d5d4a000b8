package mistakes;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the stored answers of a range of questions (question_result rows with start <= question_id
 * <= end, in question order) as mistakes entries, on a database connection (DBUtil.performBlocking;
 * the ticket-range loader of app.support.ServiceHolder). Kind 1 is the only kind built.
 */
public final class RangeQuery implements Function1<Object, Object> {
    public final long start;
    public final long end;
    public final int kind;

    public RangeQuery(long start, long end, int kind) {
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        SQLiteConnection connection = (SQLiteConnection) input;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare("SELECT question_id, answer, is_correct, time_spent FROM question_result "
                + "WHERE question_id BETWEEN ? AND ? ORDER BY question_id");
        try {
            statement.bindLong(1, start);
            statement.bindLong(2, end);
            ArrayList<MistakeEntity> entities = new ArrayList<>();
            while (statement.step()) {
                entities.add(new MistakeEntity(statement.getLong(0), Integer.valueOf((int) statement.getLong(1)),
                        statement.getLong(2) != 0, statement.getLong(3)));
            }
            return entities;
        } finally {
            statement.close();
        }
    }
}

/*
 * Runs one caller-supplied SQL statement on a database connection, binding a single long value and
 * then a list of ids as positional parameters, and executes it once. It serves as a function block
 * on a connection and returns Unit, and any exception, checked or not, is rethrown unchanged.
 */
package app.question.db;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

public final class QuestionIdsUpdate implements Function1 {

    /**
     * Must hold exactly one placeholder more than ids has elements.
     */
    public final String sql;
    public final long value;
    public final ArrayList ids;

    public QuestionIdsUpdate(String sql, long value, ArrayList ids) {
        this.sql = sql;
        this.value = value;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            long value = this.value;
            ArrayList ids = this.ids;
            SQLiteConnection connection = (SQLiteConnection) o;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare(sql);
            try {
                statement.bindLong(1, value);
                // The ids fill the placeholders after the first one.
                Iterator iterator = ids.iterator();
                // For ids [7, 9] the binds are 1=value, 2=7 and 3=9.
                int index = 2;
                while (iterator.hasNext()) {
                    statement.bindLong(index, ((Number) iterator.next()).longValue());
                    index++;
                }
                statement.step();
            } finally {
                // Closing in finally releases the statement even when binding or step throws.
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app.question.db;

import function.Block;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import sql.DbConnection;
import sql.DbStatement;

import sync.SyncJob;

/**
 * Runs a caller-supplied statement whose first placeholder takes value and the rest take the ids
 * in list order.
 */
public final class QuestionIdsUpdate implements Block {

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
            DbConnection connection = (DbConnection) o;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            DbStatement statement = connection.prepare(sql);
            try {
                statement.bindLong(value, 1);
                // The ids fill the placeholders after the first one.
                Iterator iterator = ids.iterator();
                // The statement must have exactly one placeholder per id plus one; an empty list
                // binds only the first.
                int index = 2;
                while (iterator.hasNext()) {
                    // Each element must be a Number, otherwise a ClassCastException is thrown
                    // before the statement runs.
                    statement.bindLong(((Number) iterator.next()).longValue(), index);
                    index++;
                }
                statement.step();
            } finally {
                statement.close();
            }
            return SyncJob.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Adapts an open SupportSQLiteDatabase to the SQLiteConnection interface. prepare hands out a
 * Statement that collects bound values in a list. On step, a query walks a cursor opened lazily,
 * while any other statement is executed once. Column getters read the cursor's current row, so a
 * query must be stepped onto a row before its values are read. reset closes the cursor so the next
 * step reruns the query with the current bindings.
 */
package i2;

import android.database.Cursor;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.ArrayList;
import java.util.Locale;

/**
 * A driver connection over an open {@link SupportSQLiteDatabase} (the open-helper driver role):
 * queries step through a cursor, other statements run once on the first step.
 */
public final class HelperConnection implements SQLiteConnection {

    public final SupportSQLiteDatabase db;

    public HelperConnection(SupportSQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public SQLiteStatement prepare(String sql) {
        return new Statement(db, sql);
    }

    @Override
    public void close() {
        try {
            // The database's close is declared to throw IOException, which this close cannot, so
            // the exception is rethrown unchecked.
            db.close();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** One prepared statement; bind indexes start at 1, column indexes at 0. */
    static final class Statement implements SQLiteStatement {

        private final SupportSQLiteDatabase db;
        private final String sql;
        private final boolean isQuery;
        private final ArrayList<Object> bindings = new ArrayList<>();
        private Cursor cursor;

        Statement(SupportSQLiteDatabase db, String sql) {
            this.db = db;
            this.sql = sql;
            String head = sql.trim().toUpperCase(Locale.ROOT);
            this.isQuery = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
        }

        private void bind(int index, Object value) {
            // Pads the list with nulls up to the 1-based index. For example, binding index 3 on an
            // empty list adds three nulls and then sets slot 2, so skipped parameters are passed
            // as null.
            while (bindings.size() < index) {
                bindings.add(null);
            }
            bindings.set(index - 1, value);
        }

        private Cursor cursor() {
            if (cursor == null) {
                // The cursor captures the bindings as they are at the first read or step; binds
                // made later take effect only after reset.
                cursor = db.query(sql, bindings.toArray());
            }
            return cursor;
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            bind(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            bind(index, value);
        }

        @Override
        public void bindLong(int index, long value) {
            bind(index, value);
        }

        @Override
        public void bindText(int index, String value) {
            bind(index, value);
        }

        @Override
        public void bindNull(int index) {
            bind(index, null);
        }

        @Override
        public byte[] getBlob(int index) {
            return cursor().getBlob(index);
        }

        @Override
        public double getDouble(int index) {
            return cursor().getDouble(index);
        }

        @Override
        public long getLong(int index) {
            return cursor().getLong(index);
        }

        @Override
        public String getText(int index) {
            return cursor().getString(index);
        }

        @Override
        public boolean isNull(int index) {
            return cursor().isNull(index);
        }

        @Override
        public int getColumnCount() {
            // Non-queries report zero columns without touching the database.
            return isQuery ? cursor().getColumnCount() : 0;
        }

        @Override
        public String getColumnName(int index) {
            return cursor().getColumnName(index);
        }

        @Override
        public int getColumnType(int index) {
            // The cursor's FIELD_TYPE_NULL is 0; SQLite's NULL data type is 5 (the others match).
            int type = cursor().getType(index);
            return type == Cursor.FIELD_TYPE_NULL ? 5 : type;
        }

        @Override
        public boolean step() {
            if (isQuery) {
                return cursor().moveToNext();
            }
            // Every step of a non-query executes it again and returns false, meaning no row.
            db.execSQL(sql, bindings.toArray());
            return false;
        }

        @Override
        public void reset() {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }

        @Override
        public void clearBindings() {
            // Leaves any open cursor as it is, so new values apply only after reset.
            bindings.clear();
        }

        @Override
        public void close() {
            reset();
        }
    }
}

package c2;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/** Short name for a merged Room util facade (SQLiteStatementUtil, DBUtil, SQLiteConnectionUtil): members hand on to the real ones. */
public final class g_2 {

    private g_2() {
    }

    /** getColumnIndexOrThrow(statement, name). */
    public static int i(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** getTotalChangedRows(connection). */
    public static int k(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    /** performBlocking(db, isReadOnly, inTransaction, block). */
    public static Object n(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
    }
}

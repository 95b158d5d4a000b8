package database;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import kotlin.jvm.functions.Function1;

/**
 * Room's blocking database call under the name the app's tasks use; hands on to
 * {@link DBUtil#performBlocking}.
 */
public final class DbCalls {

    private DbCalls() {
    }

    /** Runs the block on a connection of the database, read-only or in a transaction as asked. */
    public static Object perform(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
    }

    /** Appends count comma-separated "?" placeholders to the builder (Room's StringUtil). */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}

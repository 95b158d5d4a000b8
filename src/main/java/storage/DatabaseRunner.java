package storage;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

/** Room's blocking database call under the name the app uses; hands on to {@link DBUtil#performBlocking}. */
public final class DatabaseRunner {

    private DatabaseRunner() {
    }

    /** Runs the block on a connection of the database, read-only or in a transaction as asked. */
    public static Object runQuery(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
    }
}

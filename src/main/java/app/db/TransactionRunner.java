package app.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

/**
 * Runs a query block on a Room database connection, in a transaction when asked, and gives back
 * what the block gave back.
 */
public final class TransactionRunner {

    private TransactionRunner() {
    }

    @SuppressWarnings("unchecked")
    public static Object run(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, readOnly, inTransaction, (Function1<? super SQLiteConnection, ?>) block);
    }
}

package flags;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

/** Room's blocking database call under the name the app uses; hands on to {@link DBUtil#performBlocking}. */
public final class FlagResolver {

    private FlagResolver() {
    }

    /** Runs the block on a connection of the database, read-only or in a transaction as asked. */
    public static Object perform(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
    }
}

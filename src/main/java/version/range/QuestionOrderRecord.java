package version.range;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

/**
 * Short name for Room's blocking database call (as c2.g_2.n): each member hands on to {@code DBUtil}.
 */
public final class QuestionOrderRecord {

    private QuestionOrderRecord() {
    }

    /** DBUtil.performBlocking(db, isReadOnly, inTransaction, block): runs block on a connection of db. */
    public static Object query(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
    }
}

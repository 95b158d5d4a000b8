package version.range;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Short name for Room's cursor helpers: each member hands on to {@code DBUtil} / {@code CursorUtil}.
 */
public final class DbUtil {

    private DbUtil() {
    }

    /** DBUtil.query(db, query, maybeCopy = false, signal = null). */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }

    /** CursorUtil.getColumnIndexOrThrow(cursor, name). */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}

package g2;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The open helper a SQLite driver opens its connections over (ContextHelper's driver role, as Room
 * 2.7's SupportSQLiteDriver does): the database name it was created for and the writable database
 * each connection wraps.
 */
public interface DatabaseOpenHelper extends SupportSQLiteOpenHelper {

    /** The writable database a connection is opened over. */
    default SupportSQLiteDatabase database() {
        return getWritableDatabase();
    }
}

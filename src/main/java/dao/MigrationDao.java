package dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The main database's record of the start-up migrations already run: how many steps of the
 * sequence are done, in the "app_migration_state" table (one row).
 */
public final class MigrationDao {
    public final SupportSQLiteDatabase database;

    public MigrationDao(SupportSQLiteDatabase database) {
        this.database = database;
        database.execSQL("CREATE TABLE IF NOT EXISTS app_migration_state (id INTEGER PRIMARY KEY, applied INTEGER NOT NULL)");
    }

    /** The number of steps already run; 0 before the first. */
    public int getAppliedCount() {
        try (Cursor cursor = database.query("SELECT applied FROM app_migration_state WHERE id = ?", new Object[] {1})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public void setAppliedCount(int count) {
        ContentValues values = new ContentValues();
        values.put("id", 1);
        values.put("applied", count);
        database.insert("app_migration_state", SQLiteDatabase.CONFLICT_REPLACE, values);
    }
}

package app.db.theme2;

import app.db.result.QueryRunner;

import androidx.room.RoomDatabase;

/**
 * Keeps the database with two query runners built with arguments 15 and 16.
 */
public final class ThemeDaoHolder {
    public final RoomDatabase database;
    public final QueryRunner themeCache;
    public final QueryRunner sessionCache;

    public ThemeDaoHolder(RoomDatabase database) {
        this.database = database;
        this.themeCache = new QueryRunner(15);
        this.sessionCache = new QueryRunner(16);
    }
}

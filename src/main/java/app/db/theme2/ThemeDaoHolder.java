package app.db.theme2;

import app.db.result.QueryRunner;

import x1.u_2;

/**
 * Keeps the database with two query runners built with arguments 15 and 16.
 */
public final class ThemeDaoHolder {
    public final u_2 database;
    public final QueryRunner themeCache;
    public final QueryRunner sessionCache;

    public ThemeDaoHolder(u_2 database) {
        this.database = database;
        this.themeCache = new QueryRunner(15);
        this.sessionCache = new QueryRunner(16);
    }
}

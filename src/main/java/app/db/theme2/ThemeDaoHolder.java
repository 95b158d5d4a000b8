package app.db.theme2;

import app.db.result.QueryRunner;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

/**
 * Keeps the database with two query runners built with arguments 15 and 16, and the insert
 * adapters of the theme results: the finished session and the latest result of each theme.
 */
public final class ThemeDaoHolder {
    public final RoomDatabase database;
    public final QueryRunner themeCache;
    public final QueryRunner sessionCache;

    /** Writes a theme_session_result row. */
    public final EntityInsertAdapter<DbThemeSessionResult> sessionResultAdapter = new EntityInsertAdapter<DbThemeSessionResult>() {
        @Override
        protected String createQuery() {
            return "INSERT OR ABORT INTO `theme_session_result` (`session_id`,`theme_id`,`mistake_count`,`is_passed`,`category_id`,`start_date`,`finish_date`,`time_spent`) VALUES (?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, DbThemeSessionResult entity) {
            statement.bindLong(1, entity.sessionId);
            statement.bindLong(2, entity.themeId);
            statement.bindLong(3, entity.mistakeCount);
            statement.bindLong(4, entity.passed ? 1 : 0);
            statement.bindLong(5, entity.categoryId);
            statement.bindLong(6, entity.startDate);
            statement.bindLong(7, entity.finishDate);
            statement.bindLong(8, entity.timeSpent);
        }
    };

    /** Writes the theme_result row of a theme and category, replacing the one stored before. */
    public final EntityInsertAdapter<DbMelveVo> resultAdapter = new EntityInsertAdapter<DbMelveVo>() {
        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `theme_result` (`theme_id`,`category_id`,`session_id`,`sync_date`) VALUES (?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, DbMelveVo entity) {
            statement.bindLong(1, entity.themeId);
            statement.bindLong(2, entity.categoryId);
            statement.bindLong(3, entity.sessionId);
            if (entity.syncDate == null) {
                statement.bindNull(4);
            } else {
                statement.bindLong(4, entity.syncDate);
            }
        }
    };

    public ThemeDaoHolder(RoomDatabase database) {
        this.database = database;
        this.themeCache = new QueryRunner(15);
        this.sessionCache = new QueryRunner(16);
    }
}

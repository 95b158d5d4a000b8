/*
 * Keeps the Room database alongside a QueryRunner and an insert adapter that writes
 * RecommenderBlackListItem rows into recommender_black_list.
 */
package app.recommender;

import app.db.result.QueryRunner;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

public final class RecommenderState {
    public final QueryRunner pool = new QueryRunner(21);
    public final RoomDatabase source;

    /** Writes blacklisted bulletins; a bulletin already on the list is skipped (unique bull_id). */
    public final EntityInsertAdapter<RecommenderBlackListItem> insertAdapter = new EntityInsertAdapter<RecommenderBlackListItem>() {
        @Override
        protected String createQuery() {
            return "INSERT OR IGNORE INTO `recommender_black_list` (`bull_id`) VALUES (?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, RecommenderBlackListItem entity) {
            // SQLite parameter indexes start at 1, so index 1 fills the single placeholder in
            // createQuery with the item's bullId.
            statement.bindLong(1, entity.bullId);
        }
    };

    public RecommenderState(RoomDatabase database) {
        this.source = database;
    }
}

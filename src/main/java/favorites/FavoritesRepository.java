package favorites;

import androidx.room.util.DBUtil;

import app.db.result.DbQueryTask;

import sessiondb.FavoriteQuestionDao;

/**
 * The favorite questions of the main database: {@code dao} gives the database that holds the
 * {@code favorite_question} table.
 */
public class FavoritesRepository {
    public FavoriteQuestionDao dao;

    /** Whether the paper category (an Integer id) has at least one favorite question. */
    public boolean hasFavorites(Object category) {
        if (dao == null) {
            return false;
        }
        return (Boolean) DBUtil.performBlocking(dao.database, true, false, new DbQueryTask(((Number) category).intValue(), 12));
    }
}

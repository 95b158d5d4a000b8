package dbarg;

import androidx.sqlite.SQLiteConnection;

import app.db.calribex.CalriBexDaoHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Inserts one row through one of the paid theme session adapters of a {@link CalriBexDaoHolder};
 * kind 27 = the session answer adapter (paid_theme_session_answer).
 */
public final class DaoArgumentBlock implements Function1 {
    public final CalriBexDaoHolder dao;
    public final int kind;
    public final Object row;

    public DaoArgumentBlock(CalriBexDaoHolder dao, int kind, Object row) {
        this.dao = dao;
        this.kind = kind;
        this.row = row;
    }

    @Override
    public Object invoke(Object connection) {
        SQLiteConnection conn = (SQLiteConnection) connection;
        if (kind == 27) {
            dao.thirdDao.insert(conn, row);
        } else {
            throw new IllegalArgumentException("Unknown insert kind " + kind);
        }
        return Unit.INSTANCE;
    }
}

package dbinsert;

import androidx.sqlite.SQLiteConnection;

import app.db.questionresult.QuestionResultDao;
import app.db.sessionresult.SessionResultDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Inserts rows through a DAO's insert adapter on the connection it is run with; kind selects the
 * DAO: 2 = question results (an array of rows), 4 = one session result.
 */
public final class DaoInsertBlock implements Function1 {
    public final Object dao;
    public final int kind;
    public final Object rows;

    public DaoInsertBlock(Object dao, int kind, Object rows) {
        this.dao = dao;
        this.kind = kind;
        this.rows = rows;
    }

    @Override
    public Object invoke(Object connection) {
        SQLiteConnection conn = (SQLiteConnection) connection;
        switch (kind) {
            case 2:
                ((QuestionResultDao) dao).insertAdapter.insert(conn, (Object[]) rows);
                break;
            case 4:
                ((SessionResultDao) dao).insertAdapter.insert(conn, rows);
                break;
            default:
                throw new IllegalArgumentException("Unknown insert kind " + kind);
        }
        return Unit.INSTANCE;
    }
}

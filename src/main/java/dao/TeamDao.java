package dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import app.db.session.SessionRef;

/**
 * The marathon top-list DAO of the main database (MainDatabase.getTeamDao()): which finished
 * marathon sessions were already uploaded to the top list (table uploaded_marathon_session).
 * marathon.ListTopTask reads the not-yet-uploaded ones (DbQueryHandler kind 20 over {@link #lifecycle});
 * marathon.SaveTopTask records an uploaded one (app.dashboard.MultiActionFunction kind 13 runs
 * {@link #insertAdapter} over it inside a write transaction).
 */
public final class TeamDao {

    /** The database the queries run on (the name the callers read it under). */
    public final RoomDatabase lifecycle;

    /** Inserts a session id into uploaded_marathon_session (a repeated id replaces the row). */
    public final EntityInsertAdapter<SessionRef> insertAdapter = new EntityInsertAdapter<SessionRef>() {
        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `uploaded_marathon_session` (`_id`) VALUES (?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, SessionRef entity) {
            statement.bindLong(1, entity.id);
        }
    };

    public TeamDao(RoomDatabase database) {
        this.lifecycle = database;
    }
}

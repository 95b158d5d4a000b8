package paidthemedb;

import androidx.room.RoomDatabase;

/**
 * DAO of the paid theme sessions (paid_theme_session and its questions/answers): its queries run in transactions on {@link #database}
 * (app.support.ServiceHolder runs them through DBUtil.performBlocking).
 */
public final class DorneNoSessionDao {
    public final RoomDatabase database;

    public DorneNoSessionDao(RoomDatabase database) {
        this.database = database;
    }
}

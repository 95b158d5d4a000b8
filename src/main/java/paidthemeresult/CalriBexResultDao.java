package paidthemeresult;

import androidx.room.RoomDatabase;

/**
 * DAO of the paid theme results (paid_theme_session_result): its queries run in transactions on {@link #database}
 * (app.support.ServiceHolder runs them through DBUtil.performBlocking).
 */
public final class CalriBexResultDao {
    public final RoomDatabase database;

    public CalriBexResultDao(RoomDatabase database) {
        this.database = database;
    }
}

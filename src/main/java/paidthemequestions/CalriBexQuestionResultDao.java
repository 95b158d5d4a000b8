package paidthemequestions;

import androidx.room.RoomDatabase;

/**
 * DAO of the paid theme question results (paid_theme_question_result): its queries run in transactions on {@link #database}
 * (app.support.ServiceHolder runs them through DBUtil.performBlocking).
 */
public final class CalriBexQuestionResultDao {
    public final RoomDatabase database;

    public CalriBexQuestionResultDao(RoomDatabase database) {
        this.database = database;
    }
}

/*
 * Holds three Room insert adapters over one RoomDatabase, one for each full-theme table: session,
 * question and answer. Each adapter supplies its INSERT statement and binds an entity's fields to
 * the placeholders in column order. The question and answer rows carry a session_id. A new session
 * is therefore inserted first, and the id it gets is used in those rows.
 */
package fulltheme;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import db.theme2.DBFullThemeQuestion;
import db.theme2.DBFullThemeQuestionAnswer;

/**
 * The insert side of the full-theme tables of the main database: the adapters that write a
 * full-theme session, its questions and their answers.
 */
public final class FullThemeRepository {

    public final RoomDatabase database;

    /** Writes a full_theme_session row; a session id of 0 gets a new id. */
    public final EntityInsertAdapter<FullThemeSession> sessionAdapter = new EntityInsertAdapter<FullThemeSession>() {
        @Override
        protected String createQuery() {
            // nullif(?, 0) sends NULL instead of 0 for session_id, while any other id is written
            // as given; OR ABORT makes a constraint clash fail the whole statement.
            return "INSERT OR ABORT INTO `full_theme_session` (`session_id`,`theme_id`,`current_position`,`category_id`,`start_date`) VALUES (nullif(?, 0),?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, FullThemeSession entity) {
            // Bind indexes start at 1 and must follow the column order in createQuery; int fields
            // widen to long.
            statement.bindLong(1, entity.sessionId);
            statement.bindLong(2, entity.themeId);
            statement.bindLong(3, entity.currentPosition);
            statement.bindLong(4, entity.categoryId);
            statement.bindLong(5, entity.startDate);
        }
    };

    /** Writes the full_theme_question rows of a session. */
    public final EntityInsertAdapter<DBFullThemeQuestion> questionAdapter = new EntityInsertAdapter<DBFullThemeQuestion>() {
        @Override
        protected String createQuery() {
            return "INSERT OR ABORT INTO `full_theme_question` (`session_id`,`question_id`,`order_id`,`is_hint_shown`,`category_id`,`time_spent`) VALUES (?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, DBFullThemeQuestion entity) {
            statement.bindLong(1, entity.sessionId);
            statement.bindLong(2, entity.questionId);
            statement.bindLong(3, entity.order);
            // SQLite has no boolean column type, so isHintShown is stored as 1 or 0.
            statement.bindLong(4, entity.isHintShown ? 1 : 0);
            statement.bindLong(5, entity.categoryId);
            statement.bindLong(6, entity.timeSpent);
        }
    };

    /** Writes a full_theme_question_answer row. */
    public final EntityInsertAdapter<DBFullThemeQuestionAnswer> answerAdapter = new EntityInsertAdapter<DBFullThemeQuestionAnswer>() {
        @Override
        protected String createQuery() {
            return "INSERT OR ABORT INTO `full_theme_question_answer` (`session_id`,`question_id`,`variant`,`is_correct`,`finish_date`) VALUES (?,?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, DBFullThemeQuestionAnswer entity) {
            statement.bindLong(1, entity.sessionId);
            statement.bindLong(2, entity.questionId);
            statement.bindLong(3, entity.variant);
            // correct is stored as 1 or 0 in is_correct, the same way is_hint_shown is.
            statement.bindLong(4, entity.correct ? 1 : 0);
            statement.bindLong(5, entity.finishDate);
        }
    };

    public FullThemeRepository(RoomDatabase database) {
        this.database = database;
    }
}

package db.theme;

import app.db.result.QueryRunner;
import app.db.theme.ThemeQuestionAnswerRecord;
import app.db.theme.ThemeQuestionRecord;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

/**
 * Holds the database and one QueryRunner per table family; the numbers 12, 13 and 14 select each
 * runner's behaviour. Its insert adapters write the rows of a theme session: the session, its
 * questions and their answers.
 */
public final class ThemeQueryHolder {
	public final RoomDatabase database;
	
	public final QueryRunner themeQueries;
	public final QueryRunner fullThemeQueries;
	public final QueryRunner paperQueries;

	/** Writes a theme_session row; a session id of 0 gets a new id. */
	public final EntityInsertAdapter<ThemeSessionRow> sessionAdapter = new EntityInsertAdapter<ThemeSessionRow>() {
		@Override
		protected String createQuery() {
			return "INSERT OR ABORT INTO `theme_session` (`session_id`,`theme_id`,`current_position`,`category_id`,`start_date`,`time_spent`) VALUES (nullif(?, 0),?,?,?,?,?)";
		}

		@Override
		protected void bind(SQLiteStatement statement, ThemeSessionRow entity) {
			statement.bindLong(1, entity.sessionId);
			statement.bindLong(2, entity.themeId);
			statement.bindLong(3, entity.currentPosition);
			statement.bindLong(4, entity.categoryId);
			statement.bindLong(5, entity.startDate);
			statement.bindLong(6, entity.timeSpent);
		}
	};

	/** Writes the theme_question rows of a session. */
	public final EntityInsertAdapter<ThemeQuestionRecord> questionAdapter = new EntityInsertAdapter<ThemeQuestionRecord>() {
		@Override
		protected String createQuery() {
			return "INSERT OR ABORT INTO `theme_question` (`session_id`,`question_id`,`order_id`,`is_hint_shown`,`category_id`,`time_spent`) VALUES (?,?,?,?,?,?)";
		}

		@Override
		protected void bind(SQLiteStatement statement, ThemeQuestionRecord entity) {
			statement.bindLong(1, entity.sessionId);
			statement.bindLong(2, entity.questionId);
			statement.bindLong(3, entity.order);
			statement.bindLong(4, entity.isHintShown ? 1 : 0);
			statement.bindLong(5, entity.categoryId);
			statement.bindLong(6, entity.timeSpent);
		}
	};

	/** Writes theme_question_answer rows; a missing variant is stored as NULL. */
	public final EntityInsertAdapter<ThemeQuestionAnswerRecord> answerAdapter = new EntityInsertAdapter<ThemeQuestionAnswerRecord>() {
		@Override
		protected String createQuery() {
			return "INSERT OR ABORT INTO `theme_question_answer` (`session_id`,`question_id`,`variant`,`is_correct`,`finish_date`) VALUES (?,?,?,?,?)";
		}

		@Override
		protected void bind(SQLiteStatement statement, ThemeQuestionAnswerRecord entity) {
			statement.bindLong(1, entity.sessionId);
			statement.bindLong(2, entity.questionId);
			if (entity.variant == null) {
				statement.bindNull(3);
			} else {
				statement.bindLong(3, entity.variant);
			}
			statement.bindLong(4, entity.correct ? 1 : 0);
			statement.bindLong(5, entity.finishDate);
		}
	};
	
	public ThemeQueryHolder(RoomDatabase database) {
		this.database = database;
		
		themeQueries = new QueryRunner(12);
		fullThemeQueries = new QueryRunner(13);
		paperQueries = new QueryRunner(14);
	}
}

package app.db.result;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

/**
 * Holds the database handle and the insert adapters of the paper results: paperQueries writes
 * the finished paper session, themeQueries the latest result of each paper and category.
 */
public final class DatabaseQueries {
	public final RoomDatabase database;
	public final EntityInsertAdapter<DBPaperSessionResult> paperQueries;
	public final EntityInsertAdapter<DBPaperResult> themeQueries;

	public DatabaseQueries(final RoomDatabase database) {
		this.database = database;
		this.paperQueries = new EntityInsertAdapter<DBPaperSessionResult>() {
			@Override
			protected String createQuery() {
				return "INSERT OR ABORT INTO `paper_session_result` (`session_id`,`paper_id`,`mistake_count`,`is_passed`,`category_id`,`is_filtered`,`start_date`,`finish_date`,`time_spent`) VALUES (?,?,?,?,?,?,?,?,?)";
			}

			@Override
			protected void bind(SQLiteStatement statement, DBPaperSessionResult entity) {
				statement.bindLong(1, entity.sessionId);
				statement.bindLong(2, entity.paperId);
				statement.bindLong(3, entity.mistakeCount);
				statement.bindLong(4, entity.passed ? 1 : 0);
				statement.bindLong(5, entity.categoryId);
				statement.bindLong(6, entity.isFiltered ? 1 : 0);
				statement.bindLong(7, entity.startDate);
				statement.bindLong(8, entity.finishDate);
				statement.bindLong(9, entity.timeSpent);
			}
		};
		// One row per paper and category (its primary key): a newer result replaces the older.
		this.themeQueries = new EntityInsertAdapter<DBPaperResult>() {
			@Override
			protected String createQuery() {
				return "INSERT OR REPLACE INTO `paper_result` (`paper_id`,`category_id`,`session_id`,`sync_date`) VALUES (?,?,?,?)";
			}

			@Override
			protected void bind(SQLiteStatement statement, DBPaperResult entity) {
				statement.bindLong(1, entity.paperId);
				statement.bindLong(2, entity.categoryId);
				statement.bindLong(3, entity.sessionId);
				if (entity.syncDate == null) {
					statement.bindNull(4);
				} else {
					statement.bindLong(4, entity.syncDate);
				}
			}
		};
	}
}

package app.db.result;

import androidx.room.RoomDatabase;

/**
 * Holds the database handle and two QueryRunner instances. The instances are told apart only by
 * the integer passed to each constructor.
 */
public final class DatabaseQueries {
	public final RoomDatabase database;
	public final QueryRunner paperQueries;
	public final QueryRunner themeQueries;

	public DatabaseQueries(final RoomDatabase database) {
		this.database = database;
		// The paper runner is built with 0 and the theme runner with 1.
		this.paperQueries = new QueryRunner(0);
		this.themeQueries = new QueryRunner(1);
	}
}

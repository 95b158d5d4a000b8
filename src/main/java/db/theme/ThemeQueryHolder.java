package db.theme;

import app.db.result.QueryRunner;

import androidx.room.RoomDatabase;

/**
 * Holds the database and one QueryRunner per table family; the numbers 12, 13 and 14 select each
 * runner's behaviour.
 */
public final class ThemeQueryHolder {
	public final RoomDatabase database;
	
	public final QueryRunner themeQueries;
	public final QueryRunner fullThemeQueries;
	public final QueryRunner paperQueries;
	
	public ThemeQueryHolder(RoomDatabase database) {
		this.database = database;
		
		themeQueries = new QueryRunner(12);
		fullThemeQueries = new QueryRunner(13);
		paperQueries = new QueryRunner(14);
	}
}

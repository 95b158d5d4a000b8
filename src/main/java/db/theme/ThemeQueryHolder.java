package db.theme;

import app.db.result.QueryRunner;

import x1.u_2;

/**
 * Holds the database and one QueryRunner per table family; the numbers 12, 13 and 14 select each
 * runner's behaviour.
 */
public final class ThemeQueryHolder {
	public final u_2 database;
	
	public final QueryRunner themeQueries;
	public final QueryRunner fullThemeQueries;
	public final QueryRunner paperQueries;
	
	public ThemeQueryHolder(u_2 database) {
		this.database = database;
		
		themeQueries = new QueryRunner(12);
		fullThemeQueries = new QueryRunner(13);
		paperQueries = new QueryRunner(14);
	}
}

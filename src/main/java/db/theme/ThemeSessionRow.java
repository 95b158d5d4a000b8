/*
 * Immutable value of one theme_session row whose six fields ThemeQueryHolder's sessionAdapter
 * binds in column order; that insert passes sessionId through nullif, so a value of 0 lets the
 * database assign the id.
 */
package db.theme;

import strings.Strings;
import text.TextUtils;
import hashing.HashUtils;

public final class ThemeSessionRow {
	public final long sessionId;
	public final long startDate;
	public final long timeSpent;
	public final int themeId;
	
	public final int currentPosition;
	
	public final int categoryId;
	
	/**
	 * Parameters follow the table's column order, not the field declarations: themeId,
	 * currentPosition and categoryId come before startDate and timeSpent.
	 */
	public ThemeSessionRow(long sessionId, int themeId, int currentPosition,
						   int categoryId, long startDate, long timeSpent) {
		this.sessionId = sessionId;
		this.themeId = themeId;
		this.currentPosition = currentPosition;
		
		this.categoryId = categoryId;
		
		this.startDate = startDate;
		this.timeSpent = timeSpent;
	}
	
	/**
	 * Rows are equal only when all six fields match; null or any object that is not a
	 * ThemeSessionRow is unequal.
	 */
	@Override
	public final boolean equals(Object o) {
		if(this == o) return true;
		if(!(o instanceof ThemeSessionRow)) return false;
		ThemeSessionRow row = (ThemeSessionRow) o;
		if(sessionId != row.sessionId) return false;
		if(themeId != row.themeId) return false;
		if(currentPosition != row.currentPosition) return false;
		if(categoryId != row.categoryId) return false;
		if(startDate != row.startDate) return false;
		if(timeSpent != row.timeSpent) return false;
		
		return true;
	}
	
	/**
	 * Runs all six fields through the same fixed steps, so rows that equals reports as equal also
	 * share a hash code.
	 */
	@Override
	public final int hashCode() {
		int hash = Long.hashCode(sessionId) * 31;
		hash = HashUtils.combine(themeId, hash, 31);
		hash = HashUtils.combine(currentPosition, hash, 31);
		hash = HashUtils.combine(categoryId, hash, 31);
		hash = Strings.hashCombine(hash, startDate, 31);
		
		return Long.hashCode(timeSpent) + hash;
	}
	
	/**
	 * The text starts with the label DBThemeSession rather than the class name.
	 */
	@Override
	public final String toString() {
		StringBuilder output = new StringBuilder("DBThemeSession(");
		output.append("sessionId=").append(sessionId);
		output.append(", themeId=").append(themeId);
		output.append(", currentPosition=").append(currentPosition);
		output.append(", categoryId=").append(categoryId);
		output.append(", startDate=").append(startDate);
		output.append(", timeSpent=");
		
		return TextUtils.appendAndClose(output, timeSpent, ')');
	}
}

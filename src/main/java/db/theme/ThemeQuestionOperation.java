/*
 * Runs one of thirteen single-statement reads or writes on an SQLiteConnection, chosen by
 * operationType, against the question and session tables of the theme, full theme, paid theme and
 * paper flows. An instance is built with its parameters first and runs its SQL only when invoked
 * with a connection. Read branches fetch the question at a session and order position and return
 * the mapped row or null. Write branches update a position, a hint flag or a sync date and return
 * Unit.INSTANCE. What index means depends on the branch: order_id, current_position or theme_id.
 */
package db.theme;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import db.theme2.DBFullThemeQuestion;
import app.db.calribex.DBCalriBexSessionQuestion;
import db.quiz.PaperQuestion;
import app.db.theme.ThemeQuestionRecord;

public final class ThemeQuestionOperation implements Function1 {
	/**
	 * Selects the branch of invoke; any value outside 0 to 11, negatives included, runs the
	 * paper_session position update.
	 */
	public final int operationType;
	/**
	 * Order slot for the question reads and hint updates, new current_position for the position
	 * updates, and the theme_id in case 2.
	 */
	public final int index;
	/**
	 * Session key in every branch except case 2, where it is written as the sync_date value.
	 */
	public final long sessionId;
	
	/**
	 * Both constructors fill the same three fields and differ only in parameter order, so overload
	 * resolution picks one by argument types; a call whose first two arguments are both int
	 * matches both and does not compile until one is made a long.
	 */
	public ThemeQuestionOperation(int index, long sessionId, int operationType) {
		this.operationType = operationType;
		this.index = index;
		this.sessionId = sessionId;
	}
	
	public ThemeQuestionOperation(long sessionId, int index, int operationType) {
		this.operationType = operationType;
		this.sessionId = sessionId;
		this.index = index;
	}
	
	// operationType selects the statement that is run on the given connection
	@Override
	public final Object invoke(Object param) {
		// Each branch prepares its statement, binds the fields, steps once and closes the
		// statement in finally, so a failing bind or step still releases it; branches that break
		// fall through to the Unit.INSTANCE return at the end.
		switch(operationType) {
			case 8: {
				SQLiteConnection _connection = (SQLiteConnection) param;
				final String _sql = "\n\t\t\tUPDATE paid_theme_session_question SET is_hint_shown = ? \n\t\t\tWHERE session_id = ? AND order_id = ?\n\t\t";
				final SQLiteStatement _stmt = _connection.prepare(_sql);
				
				try {
					// The flag is bound as the constant 1, so this branch can only mark the hint
					// as shown, never clear it; a session_id and order_id pair with no row changes
					// nothing and raises no error.
					_stmt.bindLong(1, 1);
					_stmt.bindLong(2, this.sessionId);
					_stmt.bindLong(3, this.index);
					_stmt.step();
				} finally {
					_stmt.close();
				}
				
				break;
			}
			
			case 6: {
				SQLiteConnection _connection = (SQLiteConnection) param;
				final String _sql = "SELECT * FROM full_theme_question WHERE session_id = ? AND order_id = ?";
				final SQLiteStatement _stmt = _connection.prepare(_sql);
				
				DBFullThemeQuestion _result;
				try {
					_stmt.bindLong(1, this.sessionId);
					_stmt.bindLong(2, this.index);
					// Columns are looked up by name in the SELECT * result, so their order in the
					// table does not matter, but a renamed or dropped column throws here before
					// any row is read.
					int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_id");
					int _columnIndexOfQuestionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_id");
					int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
					int _columnIndexOfIsHintShown = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hint_shown");
					int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
					int _columnIndexOfTimeSpent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_spent");
					DBFullThemeQuestion _row;
					// Only one step is taken, so if several rows share the pair just the first
					// returned is mapped; no match yields null rather than an exception.
					if(_stmt.step()) {
						long _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId);
						long _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId);
						int _tmpOrderId = (int) _stmt.getLong(_columnIndexOfOrderId);
						// Any nonzero stored value reads as true, for example 1 gives true and 0
						// gives false; order_id and category_id are narrowed from long to int.
						boolean _tmpIsHintShown = (int) _stmt.getLong(_columnIndexOfIsHintShown) != 0;
						int _tmpCategoryId = (int) _stmt.getLong(_columnIndexOfCategoryId);
						long _tmpTimeSpent = _stmt.getLong(_columnIndexOfTimeSpent);
						_row = new DBFullThemeQuestion(_tmpSessionId, _tmpQuestionId, _tmpOrderId, _tmpIsHintShown, _tmpCategoryId, _tmpTimeSpent);
					} else {
						_row = null;
					}
					
					_result = _row;
				} finally {
					_stmt.close();
				}
				
				return _result;
			}
			
			case 1: {
				SQLiteConnection _connection = (SQLiteConnection) param;
				final String _sql = "UPDATE theme_session SET current_position = ? WHERE session_id = ?";
				final SQLiteStatement _stmt = _connection.prepare(_sql);
				
				try {
					// index is bound first because the SET placeholder precedes the WHERE one; for
					// example index 4 with session 17 moves theme_session 17 to position 4.
					_stmt.bindLong(1, this.index);
					_stmt.bindLong(2, this.sessionId);
					_stmt.step();
				} finally {
					_stmt.close();
				}
				
				break;
			}
			
			case 0: {
				SQLiteConnection _connection = (SQLiteConnection) param;
				final String _sql = "SELECT * FROM theme_question WHERE session_id = ? AND order_id = ?";
				final SQLiteStatement _stmt = _connection.prepare(_sql);
				
				// Same lookup and mapping as case 6, but from theme_question into a
				// ThemeQuestionRecord.
				ThemeQuestionRecord _result;
				try {
					_stmt.bindLong(1, this.sessionId);
					_stmt.bindLong(2, this.index);
					int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_id");
					int _columnIndexOfQuestionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_id");
					int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
					int _columnIndexOfIsHintShown = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hint_shown");
					int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
					int _columnIndexOfTimeSpent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_spent");
					ThemeQuestionRecord _row;
					if(_stmt.step()) {
						long _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId);
						long _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId);
						int _tmpOrderId = (int) _stmt.getLong(_columnIndexOfOrderId);
						boolean _tmpIsHintShown = (int) _stmt.getLong(_columnIndexOfIsHintShown) != 0;
						int _tmpCategoryId = (int) _stmt.getLong(_columnIndexOfCategoryId);
						long _tmpTimeSpent = _stmt.getLong(_columnIndexOfTimeSpent);
						_row = new ThemeQuestionRecord(_tmpSessionId, _tmpQuestionId, _tmpOrderId, _tmpIsHintShown, _tmpCategoryId, _tmpTimeSpent);
					} else {
						_row = null;
					}
					
					_result = _row;
				} finally {
					_stmt.close();
				}
				
				return _result;
			}
			
			case 3: {
				SQLiteConnection _connection = (SQLiteConnection) param;
				// Unlike the other hint branches this writes the hint_used column of
				// session_question, again with the fixed value 1.
				final String _sql = "\n\t\t\tUPDATE session_question SET hint_used = ?\n\t\t\tWHERE session_id = ? AND order_id = ?\n\t\t";
				final SQLiteStatement _stmt = _connection.prepare(_sql);
				
				try {
					_stmt.bindLong(1, 1);
					_stmt.bindLong(2, this.sessionId);
					_stmt.bindLong(3, this.index);
					_stmt.step();
				} finally {
					_stmt.close();
				}
				
				break;
			}
			
			case 2: {
				SQLiteConnection _connection = (SQLiteConnection) param;
				final String _sql = "UPDATE theme_result SET sync_date = ? where theme_id = ?";
				final SQLiteStatement _stmt = _connection.prepare(_sql);
				
				try {
					// The fields are reused here: sessionId carries the value stored in sync_date
					// and index selects theme_id, so every theme_result row of that theme gets the
					// same sync_date.
					_stmt.bindLong(1, this.sessionId);
					_stmt.bindLong(2, this.index);
					_stmt.step();
				} finally {
					_stmt.close();
				}
				
				break;
			}
			
			case 5: {
				SQLiteConnection _connection = (SQLiteConnection) param;
				// Same position update as case 1, applied to full_theme_session.
				final String _sql = "UPDATE full_theme_session SET current_position = ? WHERE session_id = ?";
				final SQLiteStatement _stmt = _connection.prepare(_sql);
				
				try {
					_stmt.bindLong(1, this.index);
					_stmt.bindLong(2, this.sessionId);
					_stmt.step();
				} finally {
					_stmt.close();
				}
				
				break;
			}
			
			case 4: {
				SQLiteConnection _connection = (SQLiteConnection) param;
				final String _sql = "\n\t\t\tUPDATE full_theme_question SET is_hint_shown = ? \n\t\t\tWHERE session_id = ? AND order_id = ?\n\t\t";
				final SQLiteStatement _stmt = _connection.prepare(_sql);
				
				try {
					_stmt.bindLong(1, 1);
					_stmt.bindLong(2, this.sessionId);
					_stmt.bindLong(3, this.index);
					_stmt.step();
				} finally {
					_stmt.close();
				}
				
				break;
			}
			
			case 7: {
				SQLiteConnection _connection = (SQLiteConnection) param;
				// Same position update as case 1, applied to paid_theme_session.
				final String _sql = "UPDATE paid_theme_session SET current_position = ? WHERE session_id = ?";
				final SQLiteStatement _stmt = _connection.prepare(_sql);
				
				try {
					_stmt.bindLong(1, this.index);
					_stmt.bindLong(2, this.sessionId);
					_stmt.step();
				} finally {
					_stmt.close();
				}
				
				break;
			}
			
			case 11: {
				SQLiteConnection _connection = (SQLiteConnection) param;
				// Same fixed-value hint update as case 4, applied to paper_question.
				final String _sql = "\n\t\t\tUPDATE paper_question SET is_hint_shown = ? \n\t\t\tWHERE session_id = ? AND order_id = ?\n\t\t";
				final SQLiteStatement _stmt = _connection.prepare(_sql);
				
				try {
					_stmt.bindLong(1, 1);
					_stmt.bindLong(2, this.sessionId);
					_stmt.bindLong(3, this.index);
					_stmt.step();
				} finally {
					_stmt.close();
				}
				
				break;
			}
			
			case 10: {
				SQLiteConnection _connection = (SQLiteConnection) param;
				// Same lookup and mapping as case 6, from paper_question into a PaperQuestion.
				final String _sql = "SELECT * FROM paper_question WHERE session_id = ? AND order_id = ?";
				final SQLiteStatement _stmt = _connection.prepare(_sql);
				
				PaperQuestion _result;
				try {
					_stmt.bindLong(1, this.sessionId);
					_stmt.bindLong(2, this.index);
					int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_id");
					int _columnIndexOfQuestionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_id");
					int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
					int _columnIndexOfIsHintShown = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hint_shown");
					int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
					int _columnIndexOfTimeSpent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_spent");
					PaperQuestion _row;
					if(_stmt.step()) {
						long _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId);
						long _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId);
						int _tmpOrderId = (int) _stmt.getLong(_columnIndexOfOrderId);
						boolean _tmpIsHintShown = (int) _stmt.getLong(_columnIndexOfIsHintShown) != 0;
						int _tmpCategoryId = (int) _stmt.getLong(_columnIndexOfCategoryId);
						long _tmpTimeSpent = _stmt.getLong(_columnIndexOfTimeSpent);
						_row = new PaperQuestion(_tmpSessionId, _tmpQuestionId, _tmpOrderId, _tmpIsHintShown, _tmpCategoryId, _tmpTimeSpent);
					} else {
						_row = null;
					}
					
					_result = _row;
				} finally {
					_stmt.close();
				}
				
				return _result;
			}
			
			case 9: {
				SQLiteConnection _connection = (SQLiteConnection) param;
				final String _sql = "SELECT * FROM paid_theme_session_question WHERE session_id = ? AND order_id = ?";
				final SQLiteStatement _stmt = _connection.prepare(_sql);
				
				DBCalriBexSessionQuestion _result;
				try {
					_stmt.bindLong(1, this.sessionId);
					_stmt.bindLong(2, this.index);
					int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_id");
					// The paid question id is read as text with getText rather than as a long, and
					// no category_id is read, so DBCalriBexSessionQuestion is built from five
					// values.
					int _columnIndexOfCalroToId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paid_question_id");
					int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
					int _columnIndexOfIsHintShown = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hint_shown");
					int _columnIndexOfTimeSpent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_spent");
					DBCalriBexSessionQuestion _row;
					if(_stmt.step()) {
						long _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId);
						String _tmpCalroToId = _stmt.getText(_columnIndexOfCalroToId);
						int _tmpOrderId = (int) _stmt.getLong(_columnIndexOfOrderId);
						boolean _tmpIsHintShown = (int) _stmt.getLong(_columnIndexOfIsHintShown) != 0;
						long _tmpTimeSpent = _stmt.getLong(_columnIndexOfTimeSpent);
						_row = new DBCalriBexSessionQuestion(_tmpSessionId, _tmpCalroToId, _tmpOrderId, _tmpIsHintShown, _tmpTimeSpent);
					} else {
						_row = null;
					}
					
					_result = _row;
				} finally {
					_stmt.close();
				}
				
				return _result;
			}
			
			default: {
				SQLiteConnection _connection = (SQLiteConnection) param;
				// Reached for every operationType not listed above and sets paper_session's
				// current_position to index.
				final String _sql = "UPDATE paper_session SET current_position = ? WHERE session_id = ?";
				final SQLiteStatement _stmt = _connection.prepare(_sql);
				
				try {
					_stmt.bindLong(1, this.index);
					_stmt.bindLong(2, this.sessionId);
					_stmt.step();
				} finally {
					_stmt.close();
				}
			}
		}
		// Reached by every write branch; the read branches have already returned their row or
		// null.
		return Unit.INSTANCE;
	}
}

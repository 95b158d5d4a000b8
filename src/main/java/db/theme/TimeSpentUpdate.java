/*
 * Sets the time_spent of one question in a session when invoked with an SQLiteConnection, choosing
 * the table by operationType: 0 for theme_question, 1 for full_theme_question, any other value for
 * paper_question. The row is matched by session_id and question_id rather than by order position,
 * and the call returns Unit.INSTANCE in every case.
 */
package db.theme;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimeSpentUpdate implements Function1 {
	public final int operationType;
	
	public final long questionId;
	
	public final long sessionId;
	public final long timeSpent;
	
	/**
	 * The three long parameters come in the order timeSpent, sessionId, questionId, so swapped
	 * arguments still compile and would update a different row or none.
	 */
	public TimeSpentUpdate(int operationType, long timeSpent, long sessionId, long questionId) {
		this.operationType = operationType;
		this.timeSpent = timeSpent;
		this.sessionId = sessionId;
		this.questionId = questionId;
	}
	
	@Override
	public final Object invoke(Object param) {
		switch(operationType) {
			case 0: {
				SQLiteConnection _connection = (SQLiteConnection) param;
				final String _sql = "\n\t\t\tUPDATE theme_question SET time_spent = ? \n\t\t\tWHERE session_id = ? AND question_id = ?\n\t\t";
				final SQLiteStatement _stmt = _connection.prepare(_sql);
				
				// step runs the UPDATE once; when no row matches, nothing changes and no error is
				// raised, and finally closes the statement either way.
				try {
					_stmt.bindLong(1, this.timeSpent);
					_stmt.bindLong(2, this.sessionId);
					_stmt.bindLong(3, this.questionId);
					_stmt.step();
				} finally {
					_stmt.close();
				}
				
				break;
			}
			
			case 1: {
				SQLiteConnection _connection = (SQLiteConnection) param;
				final String _sql = "\n\t\t\tUPDATE full_theme_question SET time_spent = ? \n\t\t\tWHERE session_id = ? AND question_id = ?\n\t\t";
				final SQLiteStatement _stmt = _connection.prepare(_sql);
				
				try {
					_stmt.bindLong(1, this.timeSpent);
					_stmt.bindLong(2, this.sessionId);
					_stmt.bindLong(3, this.questionId);
					_stmt.step();
				} finally {
					_stmt.close();
				}
				
				break;
			}
			
			default: {
				SQLiteConnection _connection = (SQLiteConnection) param;
				final String _sql = "\n\t\t\tUPDATE paper_question SET time_spent = ? \n\t\t\tWHERE session_id = ? AND question_id = ?\n\t\t";
				final SQLiteStatement _stmt = _connection.prepare(_sql);
				
				try {
					_stmt.bindLong(1, this.timeSpent);
					_stmt.bindLong(2, this.sessionId);
					_stmt.bindLong(3, this.questionId);
					_stmt.step();
				} finally {
					_stmt.close();
				}
			}
		}
		return Unit.INSTANCE;
	}
}

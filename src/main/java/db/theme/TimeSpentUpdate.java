package db.theme;

import f2.a_2;
import f2.c_2;
import iq.w_2;
import wq.l_2;

/**
 * Writes the time spent on one question, matched by session_id and question_id rather than by
 * order_id.
 */
public final class TimeSpentUpdate implements l_2 {
	public final int operationType;
	
	public final long questionId;
	
	public final long sessionId;
	public final long timeSpent;
	
	public TimeSpentUpdate(int operationType, long timeSpent, long sessionId, long questionId) {
		this.operationType = operationType;
		this.timeSpent = timeSpent;
		this.sessionId = sessionId;
		this.questionId = questionId;
	}
	
	@Override
	public final Object h(Object param) {
		// 0 targets theme_question, 1 targets full_theme_question, and any other value targets
		// paper_question.
		switch(operationType) {
			case 0: {
				a_2 _connection = (a_2) param;
				final String _sql = "\n\t\t\tUPDATE theme_question SET time_spent = ? \n\t\t\tWHERE session_id = ? AND question_id = ?\n\t\t";
				final c_2 _stmt = _connection.q0(_sql);
				
				try {
					// timeSpent replaces the stored value instead of being added to it.
					_stmt.g(this.timeSpent, 1);
					_stmt.g(this.sessionId, 2);
					_stmt.g(this.questionId, 3);
					_stmt.o0();
				} finally {
					_stmt.close();
				}
				
				break;
			}
			
			case 1: {
				a_2 _connection = (a_2) param;
				final String _sql = "\n\t\t\tUPDATE full_theme_question SET time_spent = ? \n\t\t\tWHERE session_id = ? AND question_id = ?\n\t\t";
				final c_2 _stmt = _connection.q0(_sql);
				
				try {
					_stmt.g(this.timeSpent, 1);
					_stmt.g(this.sessionId, 2);
					_stmt.g(this.questionId, 3);
					_stmt.o0();
				} finally {
					_stmt.close();
				}
				
				break;
			}
			
			default: {
				a_2 _connection = (a_2) param;
				final String _sql = "\n\t\t\tUPDATE paper_question SET time_spent = ? \n\t\t\tWHERE session_id = ? AND question_id = ?\n\t\t";
				final c_2 _stmt = _connection.q0(_sql);
				
				try {
					_stmt.g(this.timeSpent, 1);
					_stmt.g(this.sessionId, 2);
					_stmt.g(this.questionId, 3);
					_stmt.o0();
				} finally {
					_stmt.close();
				}
			}
		}
		return w_2.a;
	}
}

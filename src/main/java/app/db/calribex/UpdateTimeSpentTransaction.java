package app.db.calribex;

import f2.a_2;
import f2.c_2;

import iq.w_2;

import wq.l_2;

import xq.j;

/**
 * Room-style transaction body that overwrites time_spent for one question in one session.
 */
public final class UpdateTimeSpentTransaction implements l_2 {
    public final String questionId;
    public final long sessionId;
    public final long timeSpent;

    public UpdateTimeSpentTransaction(String questionId, long timeSpent, long sessionId) {
        this.timeSpent = timeSpent;
        this.sessionId = sessionId;
        this.questionId = questionId;
    }

    @Override
    public final Object h(Object obj) {
        a_2 connection = (a_2) obj;
        j.e(connection, "_connection");
        String str = "\n\t\t\tUPDATE paid_theme_session_question SET time_spent = ? \n\t\t\tWHERE session_id = ? AND paid_question_id = ?\n\t\t";
        c_2 statement = connection.q0(str);
        try {
            // Bind indices are 1-based and follow the placeholder order: time, session, question
            // id.
            statement.g(this.timeSpent, 1);
            statement.g(this.sessionId, 2);
            statement.D(3, this.questionId);
            statement.o0();
            return w_2.a;
        } finally {
            // Closing in finally releases the statement even when the update throws.
            statement.close();
        }
    }
}

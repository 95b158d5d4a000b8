package text;

import app.calribex.CalriBexSessionQuestion;
import app.db.calribex.DBCalriBexSessionQuestion;

/**
 * Maps stored session rows to the objects the screens use.
 */
public final class ResultMappers {

    private ResultMappers() {
    }

    /** A stored paid-theme session question (paid_theme_session_question row) as the screens use it. */
    public static CalriBexSessionQuestion toDomain(DBCalriBexSessionQuestion row) {
        return new CalriBexSessionQuestion(row.sessionId, row.questionId, row.order, row.isHintShown, row.timeSpent);
    }
}

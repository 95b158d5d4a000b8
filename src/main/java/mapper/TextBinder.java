package mapper;

import app.calribex.CalriBexQuestionAnswerInfo;
import app.calribex.CalriBexQuestionWithAnswer;
import app.calribex.CalriBexSessionQuestion;
import app.db.calribex.DBCalriBexQuestionAnswerInfo;
import app.db.calribex.DBCalriBexQuestionWithAnswer;
import app.db.calribex.DBCalriBexSessionQuestion;

/**
 * Maps the stored rows of a paid theme session to the session models the solving screens use.
 */
public final class TextBinder {

    private TextBinder() {
    }

    /** The session question of a stored row, field for field. */
    public static CalriBexSessionQuestion toSessionQuestion(DBCalriBexSessionQuestion row) {
        return new CalriBexSessionQuestion(row.sessionId, row.questionId, row.order, row.isHintShown, row.timeSpent);
    }

    /** The answer of a stored row; null when the question was not answered. */
    public static CalriBexQuestionAnswerInfo toAnswerInfo(DBCalriBexQuestionAnswerInfo row) {
        return row == null ? null : new CalriBexQuestionAnswerInfo(row.variant, row.correct, row.finishDate);
    }

    /** A session question joined with its answer (the answer may be null). */
    public static CalriBexQuestionWithAnswer toQuestionWithAnswer(DBCalriBexQuestionWithAnswer row) {
        return new CalriBexQuestionWithAnswer(toSessionQuestion(row.question), toAnswerInfo(row.answer));
    }
}

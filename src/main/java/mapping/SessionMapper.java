package mapping;

import java.util.List;

import app.db.session.DBSessionQuestion;

import question.model.QuestionItem;

import ru.mibevia.pdd.android.app.question.data.Question;

/**
 * Maps between a question session's stored rows and the question items its screen shows.
 */
public final class SessionMapper {

    private SessionMapper() {
    }

    /** The question ids of the session rows, in row order. */
    public static Long[] toQuestionIds(List<DBSessionQuestion> rows) {
        Long[] ids = new Long[rows.size()];
        for (int i = 0; i < rows.size(); i++) {
            ids[i] = rows.get(i).questionId;
        }
        return ids;
    }

    /** The question ids of the session rows, in row order. */
    public static Long[] questionIds(List<DBSessionQuestion> rows) {
        return toQuestionIds(rows);
    }

    /** Unanswered items for the questions of a new session; the list position is the order. */
    public static QuestionItem[] toItems(List<Question> questions) {
        QuestionItem[] items = new QuestionItem[questions.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = new QuestionItem(i, questions.get(i), null, null);
        }
        return items;
    }

    /** Unanswered items for the questions of a new session; the list position is the order. */
    public static QuestionItem[] toNewQuestionItems(List<Question> questions) {
        return toItems(questions);
    }

    /**
     * Items of a restored session: order, answer and correctness from the row, the question from
     * the same index of questions (both in session order).
     */
    public static QuestionItem[] toItemsWithAnswers(List<DBSessionQuestion> rows, List questions) {
        QuestionItem[] items = new QuestionItem[questions.size()];
        for (int i = 0; i < items.length; i++) {
            DBSessionQuestion row = rows.get(i);
            items[i] = new QuestionItem(row.order, (Question) questions.get(i), row.answer, row.correct);
        }
        return items;
    }

    /** Items of a restored session (see {@link #toItemsWithAnswers}). */
    public static QuestionItem[] toRestoredQuestionItems(List<DBSessionQuestion> rows, List questions) {
        return toItemsWithAnswers(rows, questions);
    }

    /** The rows of a new session's questions: the list position is the order, nothing answered yet. */
    public static DBSessionQuestion[] toSessionQuestions(int sessionId, List<Question> questions) {
        DBSessionQuestion[] rows = new DBSessionQuestion[questions.size()];
        for (int i = 0; i < rows.length; i++) {
            Question question = questions.get(i);
            rows[i] = new DBSessionQuestion(0, sessionId, i, question.getId(), null, null, null, null, question.getCategoryId());
        }
        return rows;
    }
}

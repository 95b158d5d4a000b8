/*
 * A background task whose run, holding the repository's lock, loads the session_question row for
 * sessionId and order and writes it back with the new answer. It then inserts a QuestionResult
 * built from that same row. SaveTimeSpentTask and SaveProgressTask take the same lock, so these
 * read-modify-write steps do not interleave.
 */
package sessiontasks;

import app.db.session.DBSessionQuestion;
import app.question.db.QuestionResult;
import app.tasks.BgTask;

import session.questions.SessionRepository;
import sessiondb.SessionQuestionDao;

/**
 * Stores the answer given to one question of a session and records it as the question's latest
 * result, the one the mistakes lists are built from.
 */
public final class SaveAnswerTask implements BgTask {
    public final SessionRepository repository;
    public final int order;
    public final int answer;
    public final boolean correct;
    public final long answeredAt;
    public final int sessionId;

    public SaveAnswerTask(SessionRepository repository, int order, int answer, boolean correct, long answeredAt, int sessionId) {
        this.repository = repository;
        this.order = order;
        this.answer = answer;
        this.correct = correct;
        this.answeredAt = answeredAt;
        this.sessionId = sessionId;
    }

    @Override
    public Object run() {
        SessionRepository repo = repository;
        // Without this lock a SaveTimeSpentTask could read the row before this update and then
        // write back its stale answer, undoing this one.
        synchronized (repo) {
            SessionQuestionDao questionDao = repo.sessionQuestionDao;
            DBSessionQuestion question = questionDao.find(sessionId, order);
            if (question == null) {
                throw new IllegalStateException("Invalid SessionQuestion. sessionId = " + sessionId + ", order = " + order);
            }
            // Only answer and correct change; the id, hint flag, time and category are copied from
            // the stored row.
            questionDao.update(new DBSessionQuestion(question.id, question.sessionId, question.order,
                    question.questionId, Integer.valueOf(answer), Boolean.valueOf(correct), question.isHintShown,
                    question.timeSpent, question.categoryId));
            // In the result, a null hint flag counts as false and a null time as 0.
            boolean hintShown = question.isHintShown != null && question.isHintShown.booleanValue();
            long timeSpent = question.timeSpent == null ? 0L : question.timeSpent.longValue();
            repo.questionResultDao.insert(new QuestionResult(question.questionId, answer, correct, hintShown,
                    question.categoryId, answeredAt, timeSpent, null));
        }
        return null;
    }
}

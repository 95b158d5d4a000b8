/*
 * A background task that, holding the repository's lock, finds the session_question row for
 * sessionId and order and writes it back with elapsed added to its stored time.
 */
package sessiontasks;

import app.db.session.DBSessionQuestion;
import app.tasks.BgTask;

import session.questions.SessionRepository;
import sessiondb.SessionQuestionDao;

/** Adds the time spent on one question of a session to the time stored for it. */
public final class SaveTimeSpentTask implements BgTask {
    public final SessionRepository repository;
    public final int order;
    public final long elapsed;
    public final int sessionId;

    public SaveTimeSpentTask(SessionRepository repository, int order, long elapsed, int sessionId) {
        this.repository = repository;
        this.order = order;
        this.elapsed = elapsed;
        this.sessionId = sessionId;
    }

    @Override
    public Object run() {
        SessionRepository repo = repository;
        // The lock keeps this read-modify-write from interleaving with SaveAnswerTask's.
        synchronized (repo) {
            SessionQuestionDao questionDao = repo.sessionQuestionDao;
            DBSessionQuestion question = questionDao.find(sessionId, order);
            // No row is created for an unknown session or order; the task throws instead.
            if (question == null) {
                throw new IllegalStateException("Invalid SessionQuestion. sessionId = " + sessionId + ", order = " + order);
            }
            // A question without stored time counts from zero.
            long stored = question.timeSpent == null ? 0L : question.timeSpent.longValue();
            // For example, a stored 1500 and an elapsed 300 write 1800; every other column is
            // copied unchanged, so a saved answer is kept.
            questionDao.update(new DBSessionQuestion(question.id, question.sessionId, question.order,
                    question.questionId, question.answer, question.correct, question.isHintShown,
                    stored + elapsed, question.categoryId));
        }
        return null;
    }
}

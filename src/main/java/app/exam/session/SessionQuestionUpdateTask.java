/*
 * Saves one answer to a session question and logs it. Mode 0 works on the session repository and
 * any other mode on the marathon repository, but both branches take the same steps under that
 * repository's lock. Each finds the row by session id and question order and throws
 * IllegalStateException if there is none. It then writes the row back with the new answer id and
 * correctness, keeping its id, order, question, time spent and category, and inserts one
 * QuestionResult into the answer log.
 */
package app.exam.session;

import app.db.session.DBSessionQuestion;
import marathon.MarathonRepository;
import app.delegates2.ScopeRegistry;
import app.di13.ServiceContainer;
import app.paper2.PaperBuilder;
import app.question.db.QuestionResult;
import app.tasks.BgTask;

public final class SessionQuestionUpdateTask implements BgTask {
    public final boolean marked;
    public final int answerId;
    /**
     * 0 selects the session repository; every other value, negative ones included, selects the
     * marathon repository.
     */
    public final int mode;
    public final int questionOrder;
    public final int sessionId;
    /**
     * Goes only into the logged QuestionResult; the session row stores no timestamp.
     */
    public final long timestamp;

    /**
     * The arguments come in a different order from the fields: $b becomes marked, and $mode is
     * last.
     */
    public SessionQuestionUpdateTask(int $questionOrder, int $answerId, boolean $b, long $timestamp, int $sessionId, int $mode) {
        this.mode = $mode;
        this.questionOrder = $questionOrder;
        this.answerId = $answerId;
        this.marked = $b;
        this.timestamp = $timestamp;
        this.sessionId = $sessionId;
    }

    @Override
    public final Object run() {
        PaperBuilder ticketRepository;
        int sessionId;
        switch (this.mode) {
            case 0:
                ticketRepository = ((ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class)).getSessionRepository();
                int questionOrder = this.questionOrder;
                int answerId = this.answerId;
                boolean marked = this.marked;
                long timestamp = this.timestamp;
                sessionId = this.sessionId;
                // The find, update and insert for this answer cannot interleave with other code
                // that synchronizes on the same repository object.
                synchronized (ticketRepository) {
                    DBSessionQuestion sessionQuestion = ticketRepository.database.sessionQuestionDao().find(sessionId, questionOrder);
                    if (sessionQuestion == null) {
                        throw new IllegalStateException("Invalid SessionQuestion. lastExamSessionId = " + sessionId + ", questionOrder = " + questionOrder);
                    }
                    boolean isHintShown;
                    int i = sessionQuestion.id;
                    int sessionId2 = sessionQuestion.sessionId;
                    int order = sessionQuestion.order;
                    long questionId = sessionQuestion.questionId;
                    Integer answerId2 = Integer.valueOf(answerId);
                    Boolean isCorrect = Boolean.valueOf(marked);
                    Boolean isHintShown2 = sessionQuestion.isHintShown;
                    // A row whose hint flag was never set counts as hint not shown, and that false
                    // is both stored back in the row and logged.
                    if (isHintShown2 == null) {
                        isHintShown = false;
                    } else {
                        isHintShown = isHintShown2.booleanValue();
                    }
                    Boolean valueOf = Boolean.valueOf(isHintShown);
                    Long l = sessionQuestion.timeSpent;
                    int i2 = sessionQuestion.categoryId;
                    // The row is rebuilt whole, so only the answer id and correctness change;
                    // every other value is copied from sessionQuestion.
                    DBSessionQuestion dbSessionQuestion = new DBSessionQuestion(i, sessionId2, order, questionId, answerId2, isCorrect, valueOf, l, i2);
                    ticketRepository.database.sessionQuestionDao().update(dbSessionQuestion);
                    // The 0L and null arguments are fixed; the other values come from the row and
                    // from this task.
                    QuestionResult[] local_arrayOfResult = new QuestionResult[]{new QuestionResult(questionId, answerId, marked, isHintShown, i2, timestamp, 0L, null)};
                    ticketRepository.database.answerDao().insert(local_arrayOfResult);
                    // This break leaves the whole switch, so the marathon branch never runs for
                    // mode 0.
                    break;
                }
            default:
                MarathonRepository marathonRepository = ((ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class)).getMarathonRepository();
                // These locals were declared under case 0; the switch block's scope lets default
                // assign them even though case 0's initialisers did not run.
                questionOrder = this.questionOrder;
                answerId = this.answerId;
                marked = this.marked;
                timestamp = this.timestamp;
                sessionId = this.sessionId;
                synchronized (marathonRepository) {
                    DBSessionQuestion sessionQuestion = marathonRepository.database.sessionQuestionDao().find(sessionId, questionOrder);
                    if (sessionQuestion == null) {
                        throw new IllegalStateException("Invalid SessionQuestion. lastMarathonSessionId = " + sessionId + ", questionOrder = " + questionOrder);
                    }
                    boolean isHintShown;
                    int i = sessionQuestion.id;
                    int sessionId2 = sessionQuestion.sessionId;
                    int order = sessionQuestion.order;
                    long questionId = sessionQuestion.questionId;
                    Integer answerId2 = Integer.valueOf(answerId);
                    Boolean isCorrect = Boolean.valueOf(marked);
                    Boolean isHintShown2 = sessionQuestion.isHintShown;
                    if (isHintShown2 == null) {
                        isHintShown = false;
                    } else {
                        isHintShown = isHintShown2.booleanValue();
                    }
                    Boolean valueOf = Boolean.valueOf(isHintShown);
                    Long l = sessionQuestion.timeSpent;
                    int i2 = sessionQuestion.categoryId;
                    DBSessionQuestion dbSessionQuestion = new DBSessionQuestion(i, sessionId2, order, questionId, answerId2, isCorrect, valueOf, l, i2);
                    marathonRepository.database.sessionQuestionDao().update(dbSessionQuestion);
                    QuestionResult[] local_arrayOfResult = new QuestionResult[]{new QuestionResult(questionId, answerId, marked, isHintShown, i2, timestamp, 0L, null)};
                    marathonRepository.database.answerDao().insert(local_arrayOfResult);
                    break;
                }
        }
        // Always null, because the results are only written to the database.
        return null;
    }
}

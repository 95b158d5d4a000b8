/*
 * A background task that adds elapsed time to one session question, with kind choosing the store:
 * 0 paper, 1 theme, 2 exam, 3 session repository, 4 full theme, and any other value the ticket
 * repository. Each branch finds the question by session and order, throws IllegalStateException
 * when it is missing, and writes back the stored time plus elapsed. Every branch except kind 2
 * holds its repository's lock for this read-modify-write. Those branches also copy the new total
 * into the question's QuestionResult while that result's time is still 0. The task always returns
 * null.
 */
package app.questions.tasks;

import app.question.db.QuestionResult;
import paper.CategoryDao;
import database.DbCalls;
import app.di13.ServiceContainer;
import db.quiz.PaperQuestion;
import app.paper2.PaperBuilder;
import exam.ExamRepository;
import fulltheme.FullThemeRepository;
import db.theme2.DBFullThemeQuestion;
import ticket.TicketRepository;
import paper.PaperRepository;
import db.theme.ThemeQuestionOperation;
import db.theme.ThemeQueryHolder;
import db.theme.TimeSpentUpdate;
import app.delegates2.ScopeRegistry;
import app.db.session.DBSessionQuestion;
import sessiondb.SessionQuestionDao;
import strings.Strings;
import app.tasks.BgTask;
import themes.ThemeRepository;
import app.db.theme.ThemeQuestionRecord;

public final class SessionTimeTask implements BgTask {

    public final int kind;
    /**
     * For kinds 0, 2, 3 and the default this field is the question order. Kinds 1 and 4 instead
     * read orderId as the session id and sessionId as the order.
     */
    public final int orderId;
    public final int sessionId;
    /**
     * Added to the stored time of the question; the units are whatever the stored time uses.
     */
    public final long elapsed;

    @Override
    public final Object run() {
        switch (kind) {
            case 0 -> {
                ServiceContainer container = (ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class);
                PaperRepository repo = container.getPaperRepository();
                int order = orderId;
                long spent = elapsed;
                int session = sessionId;
                // This is the same PaperRepository lock taken by AnswerRecordTask and
                // PaperBuildTask, so the time update cannot interleave with their writes.
                synchronized (repo) {
                    CategoryDao paperDao = repo.database.questionResultDao();
                    long sessionKey = session;
                    PaperQuestion question = (PaperQuestion) DbCalls.perform(paperDao.db, true, false,
                            new ThemeQuestionOperation(sessionKey, order, 10));
                    if (question == null) {
                        throw new IllegalStateException("Invalid DBPaperQuestion. sessionId = " + session
                                + ", orderId = " + order);
                    }
                    // Example: a stored 3000 plus an elapsed 1500 gives 4500, which is written to
                    // the paper row.
                    long total = question.timeSpent + spent;
                    CategoryDao updateDao = repo.database.questionResultDao();
                    long questionKey = question.questionId;
                    DbCalls.perform(updateDao.db, false, true, new TimeSpentUpdate(2, total, sessionKey, questionKey));
                    QuestionResult result = repo.database.answerDao().find(question.questionId);
                    // Only a result whose time is still 0 takes the total; once it is nonzero, no
                    // branch here changes it.
                    if (result != null && result.timeSpent == 0L) {
                        repo.database.answerDao().updateTimeSpent(result.questionId, total);
                    }
                }
            }

            case 1 -> {
                ServiceContainer container = (ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class);
                ThemeRepository repo = container.getThemeRepository();
                // The swap is deliberate in use: this branch passes orderId as the session key and
                // sessionId as the order.
                int session = orderId;
                int order = sessionId;
                long spent = elapsed;
                // Kind 4 also locks the ThemeRepository, so theme and full-theme updates are
                // serialized against each other.
                synchronized (repo) {
                    ThemeQueryHolder themeDao = repo.database.themeQueryHolder();
                    long sessionKey = session;
                    ThemeQuestionRecord question = (ThemeQuestionRecord) DbCalls.perform(themeDao.database, true, false,
                            new ThemeQuestionOperation(sessionKey, order, 0));
                    if (question == null) {
                        throw new IllegalStateException("Invalid DBThemeQuestion. sessionId = " + session
                                + ", order = " + order);
                    }
                    // The theme row's time is added directly, with no null check, unlike the
                    // session-question branches below.
                    long total = question.timeSpent + spent;
                    ThemeQueryHolder updateDao = repo.database.themeQueryHolder();
                    long questionKey = question.questionId;
                    DbCalls.perform(updateDao.database, false, true, new TimeSpentUpdate(0, total, sessionKey, questionKey));
                    QuestionResult result = repo.database.answerDao().find(question.questionId);
                    if (result != null && result.timeSpent == 0L) {
                        repo.database.answerDao().updateTimeSpent(result.questionId, total);
                    }
                }
            }

            case 2 -> {
                ServiceContainer container = (ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class);
                ExamRepository repo = container.getExamRepository();
                int order = orderId;
                long spent = elapsed;
                int session = sessionId;
                // Unlike the other branches, this one takes no lock and does not touch
                // QuestionResult.
                SessionQuestionDao questionDao = repo.sessionQuestions;
                DBSessionQuestion question = questionDao.find(session, order);
                if (question == null) {
                    throw new IllegalStateException(Strings.join(session,
                            "Invalid SessionQuestion. favoriteSessionId = ", ", questionOrder = ", order));
                }
                Long previous = question.timeSpent;
                // A null stored time counts as 0, so the first update stores just the elapsed
                // value.
                long total = previous == null ? 0L : previous.longValue();
                // The row is rebuilt with every field copied and only the time replaced, then
                // passed to update.
                questionDao.update(new DBSessionQuestion(question.id, question.sessionId, question.order,
                        question.questionId, question.answer, question.correct, question.isHintShown, total + spent,
                        question.categoryId));
            }

            case 3 -> {
                ServiceContainer container = (ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class);
                PaperBuilder repo = container.getSessionRepository();
                int order = orderId;
                long spent = elapsed;
                int session = sessionId;
                // Locks the object returned by getSessionRepository for the lookup, rewrite and
                // result update.
                synchronized (repo) {
                    DBSessionQuestion question = repo.database.sessionQuestionDao().find(session, order);
                    if (question == null) {
                        throw new IllegalStateException("Invalid SessionQuestion. lastExamSessionId = " + session
                                + ", questionOrder = " + order);
                    }
                    Long previous = question.timeSpent;
                    // Null counts as 0; for example, null plus 2000 stores 2000, and a stored 2000
                    // plus 500 stores 2500.
                    long total = (previous == null ? 0L : previous.longValue()) + spent;
                    long questionKey = question.questionId;
                    DBSessionQuestion updated = new DBSessionQuestion(question.id, question.sessionId, question.order,
                            questionKey, question.answer, question.correct, question.isHintShown, total,
                            question.categoryId);
                    repo.database.sessionQuestionDao().update(updated);
                    // The result is looked up by the question id of the row just rewritten, which
                    // the rebuild kept unchanged.
                    QuestionResult result = repo.database.answerDao().find(questionKey);
                    if (result != null && result.timeSpent == 0L) {
                        repo.database.answerDao().updateTimeSpent(result.questionId, total);
                    }
                }
            }

            case 4 -> {
                // Kind 4 is handled in applyFullThemeTime, which also returns null.
                return applyFullThemeTime();
            }

            // Every kind other than 0 to 4, negatives included, updates the ticket repository's
            // session question the same way as kind 3.
            default -> {
                ServiceContainer container = (ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class);
                TicketRepository repo = container.getTicketRepository();
                int order = orderId;
                long spent = elapsed;
                int session = sessionId;
                synchronized (repo) {
                    DBSessionQuestion question = repo.database.sessionQuestionDao().find(session, order);
                    if (question == null) {
                        throw new IllegalStateException("Invalid SessionQuestion. lastMarathonSessionId = " + session
                                + ", questionOrder = " + order);
                    }
                    Long previous = question.timeSpent;
                    long total = (previous == null ? 0L : previous.longValue()) + spent;
                    long questionKey = question.questionId;
                    DBSessionQuestion updated = new DBSessionQuestion(question.id, question.sessionId, question.order,
                            questionKey, question.answer, question.correct, question.isHintShown, total,
                            question.categoryId);
                    repo.database.sessionQuestionDao().update(updated);
                    QuestionResult result = repo.database.answerDao().find(questionKey);
                    if (result != null && result.timeSpent == 0L) {
                        repo.database.answerDao().updateTimeSpent(result.questionId, total);
                    }
                }
            }
        }
        // Kinds 0 to 3 and the default reach this line; the task's work is done only through its
        // side effects.
        return null;
    }

    /**
     * This overload takes elapsed second and the one below takes it third; both fill the same four
     * fields, so callers must match the intended argument order.
     */
    public SessionTimeTask(int orderId, long elapsed, int sessionId, int kind) {
        this.kind = kind;
        this.orderId = orderId;
        this.elapsed = elapsed;
        this.sessionId = sessionId;
    }

    public SessionTimeTask(int orderId, int sessionId, long elapsed, int kind) {
        this.kind = kind;
        this.orderId = orderId;
        this.sessionId = sessionId;
        this.elapsed = elapsed;
    }

    /**
     * Kind 4 does the same read-add-write as kind 1 against the full-theme store, under the
     * ThemeRepository lock. Like kind 1, it uses orderId as the session and sessionId as the
     * order.
     */
    private final Object applyFullThemeTime() {
        ServiceContainer container = (ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class);
        ThemeRepository repo = container.getThemeRepository();
        int session = orderId;
        int order = sessionId;
        long spent = elapsed;
        synchronized (repo) {
            FullThemeRepository themeDao = repo.database.fullThemeDaoHolder();
            long sessionKey = session;
            DBFullThemeQuestion question = (DBFullThemeQuestion) DbCalls.perform(themeDao.database, true, false,
                    new ThemeQuestionOperation(sessionKey, order, 6));
            if (question == null) {
                throw new IllegalStateException("Invalid SessionQuestion. lastFullThemeSessionId = " + session
                        + ", questionOrder = " + order);
            }
            // Example: a stored 1200 plus an elapsed 800 writes 1800 to the full-theme row and, if
            // the result's time is still 0, to the result as well.
            long total = question.timeSpent + spent;
            FullThemeRepository updateDao = repo.database.fullThemeDaoHolder();
            long questionKey = question.questionId;
            DbCalls.perform(updateDao.database, false, true, new TimeSpentUpdate(1, total, sessionKey, questionKey));
            QuestionResult result = repo.database.answerDao().find(question.questionId);
            if (result != null && result.timeSpent == 0L) {
                repo.database.answerDao().updateTimeSpent(result.questionId, total);
            }
        }
        return null;
    }
}

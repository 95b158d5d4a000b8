/*
 * A background task that records one answered paper question. Under the PaperRepository lock, it
 * loads the session's question row and throws if it is absent. It then inserts a QuestionResult
 * built from the answer and the row's stored fields, and writes a PaperQuestionAnswer update back
 * through the same DAO. It returns null.
 */
package app.questions.tasks;

import quiz.result.ui.QuizResultAction2;
import app.question.db.QuestionResultRepository;
import app.question.db.QuestionQuery;
import app.question.db.QuestionResult;
import paper.CategoryDao;
import database.DbCalls;
import app.di13.ServiceContainer;
import db.quiz.PaperQuestionAnswer;
import db.quiz.PaperQuestion;
import paper.PaperRepository;
import app.delegates2.ScopeRegistry;
import app.tasks.BgTask;

public final class AnswerRecordTask implements BgTask {
    public final long elapsed;
    public final boolean flagged;
    public final long questionId;
    public final int questionOrder;
    public final long sessionId;

    public AnswerRecordTask(int questionOrder, long questionId, long sessionId, long elapsed, boolean flagged) {
        this.questionId = questionId;
        this.questionOrder = questionOrder;
        this.sessionId = sessionId;
        this.flagged = flagged;
        this.elapsed = elapsed;
    }

    @Override
    public final Object run() {
        // The repository is looked up when the task runs, so the task itself carries only
        // primitive values.
        ServiceContainer container = (ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class);
        PaperRepository repo = container.getPaperRepository();
        long id = questionId;
        int order = questionOrder;
        boolean isFlagged = flagged;
        long spent = elapsed;
        long session = sessionId;
        // Locking the repository keeps the lookup, the insert and the update together against
        // other code that synchronizes on it, such as SessionTimeTask kind 0 and PaperBuildTask.
        synchronized (repo) {
            PaperQuestion question = (PaperQuestion) DbCalls.perform(repo.database.questionResultDao().db, true, false,
                    new QuestionQuery(session, id, 4));
            // A missing row means the session and question pair does not exist, and the task fails
            // with IllegalStateException instead of inserting an orphan result.
            if (question == null) {
                String message = "Invalid DBPaperQuestion. sessionId = " + session + ", questionId = " + id;
                throw new IllegalStateException(message);
            }
            QuestionResultRepository answerDao = repo.database.answerDao();
            QuestionResult[] results = new QuestionResult[1];
            boolean marked = question.isHintShown;
            int category = question.categoryId;
            // The hint-shown state and the category come from the stored paper question, not from
            // the task; the trailing 0L and null fill the remaining result fields.
            results[0] = new QuestionResult(id, order, isFlagged, marked, category, spent, 0L, null);
            answerDao.insert(results);
            CategoryDao paperDao = repo.database.questionResultDao();
            Integer orderValue = order;
            // The order is boxed because this constructor takes an Integer.
            PaperQuestionAnswer update = new PaperQuestionAnswer(session, id, orderValue, isFlagged, spent);
            DbCalls.perform(paperDao.db, false, true, new QuizResultAction2(paperDao, 8, update));
        }
        return null;
    }
}

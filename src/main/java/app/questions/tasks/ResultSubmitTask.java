package app.questions.tasks;

import androidx.room.util.DBUtil;
import app.db.result.DBPaperResult;
import app.db.result.DBPaperSessionResult;
import app.db.result.DatabaseQueries;
import app.db.result.SessionQueryTask;
import app.delegates2.ScopeRegistry;
import app.di13.ServiceContainer;
import app.tasks.BgTask;
import app.theme.ThemeActionDispatcher;

import paper.PaperRepository;
import paper.PaperSession;

/**
 * Stores the result of a finished paper (QuizPresenter.showResult posts it): the finished session
 * (paper_session_result: its mistakes, whether it was passed, and the session's category, filter
 * flag, start and time spent, finished now) and the paper's latest result (paper_result, not synced
 * yet) - the same two rows the result sync writes for results that come from the server. A session
 * that is not stored any more stores nothing.
 */
public final class ResultSubmitTask implements BgTask {
    public final int paperId;
    public final int mistakeCount;
    public final int sessionId;
    public final boolean passed;

    public ResultSubmitTask(int paperId, int mistakeCount, int sessionId, boolean passed) {
        this.paperId = paperId;
        this.mistakeCount = mistakeCount;
        this.sessionId = sessionId;
        this.passed = passed;
    }

    @Override
    public Object run() {
        ServiceContainer container = (ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class);
        PaperRepository repository = container.getPaperRepository();
        PaperSession session = (PaperSession) DBUtil.performBlocking(repository.database.questionResultDao().db, true, false,
                new SessionQueryTask(sessionId, 27));
        if (session == null) {
            return null;
        }
        long finishDate = System.currentTimeMillis();
        DBPaperSessionResult sessionResult = new DBPaperSessionResult(sessionId, paperId, mistakeCount, passed,
                session.categoryId, session.isFiltered, session.startDate, finishDate, session.timeSpent);
        DBPaperResult paperResult = new DBPaperResult(paperId, session.categoryId, sessionId, null);
        DatabaseQueries queries = repository.database.calriBexDao();
        DBUtil.performBlocking(queries.database, false, true, new ThemeActionDispatcher(queries, 3, sessionResult));
        DBUtil.performBlocking(queries.database, false, true, new ThemeActionDispatcher(queries, 2, paperResult));
        return sessionResult;
    }
}

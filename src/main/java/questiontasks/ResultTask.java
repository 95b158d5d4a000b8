/*
 * Writes the outcome of a finished theme training session as one background step. run resolves the
 * theme repository, locks it, and reads the session row and its question rows. From those rows it
 * derives the mistake count and the total time. It then sends two writes through
 * ThemeActionDispatcher: a DbThemeSessionResult with kind 21, then a DbMelveVo for the theme with
 * kind 22.
 */
package questiontasks;

import java.util.List;

import app.db.result.SessionQueryTask;
import app.db.theme.ThemeQuestionWithAnswer;
import app.db.theme2.DbMelveVo;
import app.db.theme2.DbThemeSessionResult;
import app.db.theme2.ThemeDaoHolder;
import app.delegates2.ScopeRegistry;
import app.di13.ServiceContainer;
import app.tasks.BgTask;
import app.theme.ThemeActionDispatcher;

import database.DbCalls;

import db.theme.ThemeQueryHolder;
import db.theme.ThemeSessionRow;

import ru.mibevia.pdd.db.main.MainDatabase;

import themes.ThemeRepository;

/**
 * Records the result of a finished theme training session (kind 1): its session result row, which
 * also marks the session finished, and the theme's latest result.
 */
public final class ResultTask implements BgTask {
    public final boolean passed;
    public final int themeId;
    public final int correctCount;
    public final int sessionId;
    public final int kind;

    public ResultTask(boolean passed, int themeId, int correctCount, int sessionId, int kind) {
        this.passed = passed;
        this.themeId = themeId;
        this.correctCount = correctCount;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public Object run() {
        ThemeRepository repo = ((ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class)).getThemeRepository();
        MainDatabase database = repo.database;
        // The reads and both writes run under the repository's monitor, so other code that locks
        // the same repository cannot interleave with them.
        synchronized (repo) {
            ThemeQueryHolder sessions = database.themeQueryHolder();
            ThemeSessionRow session = (ThemeSessionRow) DbCalls.perform(sessions.database, true, false,
                    new SessionQueryTask(sessionId, 8));
            // Thrown before either write, so an unknown session id leaves no partial result.
            if (session == null) {
                throw new IllegalStateException("Invalid DBThemeSession. sessionId = " + sessionId);
            }
            // Every question of the session that is not answered correctly counts as a mistake;
            // the session's time is the sum of its questions' times.
            List questions = (List) DbCalls.perform(sessions.database, true, false, new SessionQueryTask(sessionId, 6));
            long timeSpent = 0L;
            for (Object row : questions) {
                timeSpent += ((ThemeQuestionWithAnswer) row).question.timeSpent;
            }
            // Never negative: 10 questions with correctCount 7 give 3 mistakes, and with
            // correctCount 12 give 0.
            int mistakes = Math.max(0, questions.size() - correctCount);
            ThemeDaoHolder results = database.themeDaoHolder();
            // The finish date is taken now, while the category and start date come from the stored
            // session row.
            DbThemeSessionResult sessionResult = new DbThemeSessionResult(sessionId, themeId, mistakes, passed,
                    session.categoryId, session.startDate, System.currentTimeMillis(), timeSpent);
            // Written in this order: the session result first, then the DbMelveVo row.
            DbCalls.perform(results.database, false, true, new ThemeActionDispatcher(results, 21, sessionResult));
            DbCalls.perform(results.database, false, true,
                    new ThemeActionDispatcher(results, 22, new DbMelveVo(themeId, session.categoryId, sessionId, null)));
        }
        return null;
    }
}

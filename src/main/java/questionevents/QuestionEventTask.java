package questionevents;

import app.delegates2.ScopeRegistry;
import app.di13.ServiceContainer;
import app.tasks.BgTask;

import database.DbCalls;

import db.theme.ThemeQuestionOperation;

import ru.mibevia.pdd.db.main.MainDatabase;

import themes.ThemeRepository;

/**
 * A change on the full-theme screen, stored in its session. Kind 10: the page the session stands
 * at; kind 11: the hint of the question at that page was shown.
 */
public final class QuestionEventTask implements BgTask {
    public final int sessionId;
    public final int position;
    public final int kind;

    public QuestionEventTask(int sessionId, int position, int kind) {
        this.sessionId = sessionId;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Object run() {
        ThemeRepository repo = ((ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class)).getThemeRepository();
        MainDatabase database = repo.database;
        // Operation 5 moves full_theme_session.current_position, operation 4 sets the hint flag
        // of the question at that order.
        int operation = kind == 11 ? 4 : 5;
        synchronized (repo) {
            DbCalls.perform(database.fullThemeDaoHolder().database, false, true,
                    new ThemeQuestionOperation(position, (long) sessionId, operation));
        }
        return null;
    }
}

package position;

import app.delegates2.ScopeRegistry;
import app.di13.ServiceContainer;
import app.tasks.BgTask;

import database.DbCalls;

import db.theme.ThemeQuestionOperation;

import ru.mibevia.pdd.db.main.MainDatabase;

import themes.ThemeRepository;

/**
 * Stores the page a theme session stands at (kind 4, the theme training screen), so the session
 * resumes there.
 */
public final class QuestionPositionTask implements BgTask {
    public final int sessionId;
    public final int position;
    public final int kind;

    public QuestionPositionTask(int sessionId, int position, int kind) {
        this.sessionId = sessionId;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Object run() {
        ThemeRepository repo = ((ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class)).getThemeRepository();
        MainDatabase database = repo.database;
        synchronized (repo) {
            // Operation 1 is UPDATE theme_session SET current_position.
            DbCalls.perform(database.themeQueryHolder().database, false, true,
                    new ThemeQuestionOperation(position, (long) sessionId, 1));
        }
        return null;
    }
}

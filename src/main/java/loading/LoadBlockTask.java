package loading;

import app.db.result.SessionQueryTask;
import app.delegates2.ScopeRegistry;
import app.di13.ServiceContainer;
import app.tasks.BgTask;

import database.DbCalls;

import fulltheme.FullThemeSession;

import result.presenter.MistakesResultHelper;

import themes.ThemeRepository;

/**
 * "Start again" of a finished theme or full-theme training (the secondary action of the
 * finished-session dialog): resolves the theme's page for the given session and category, which
 * for a finished session starts a new one, and returns its block (the screens take it on the block
 * channel 23). The session is a full-theme one when full_theme_session holds it for this theme,
 * otherwise a theme training one.
 */
public final class LoadBlockTask implements BgTask {
    public final int themeId;
    public final int sessionId;
    public final int category;

    public LoadBlockTask(int themeId, int sessionId, int category) {
        this.themeId = themeId;
        this.sessionId = sessionId;
        this.category = category;
    }

    @Override
    public Object run() {
        ServiceContainer container = (ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class);
        ThemeRepository themes = container.getThemeRepository();
        FullThemeSession fullThemeSession;
        synchronized (themes) {
            fullThemeSession = (FullThemeSession) DbCalls.perform(themes.database.fullThemeDaoHolder().database, true, false,
                    new SessionQueryTask(sessionId, 16));
        }
        if (fullThemeSession != null && fullThemeSession.themeId == themeId) {
            // The full theme screen resolves its page over the full-theme session repository
            // (MistakesResultHelper's default kind).
            return new MistakesResultHelper(themeId, container.getThemeStatsRepository(), 12)
                    .resolvePageData(sessionId, category);
        }
        // Kind 3: the theme training sessions of the theme repository.
        return new MistakesResultHelper(themeId, themes, 3).resolvePageData(sessionId, category);
    }
}

package requests;

import app.delegates2.ScopeRegistry;
import app.di13.ServiceContainer;
import app.paper2.PaperBuilder;
import app.tasks.BgTask;

/**
 * Stores the question a paper session stands at, so the session resumes there (the paper screen's
 * callbacks, app.screens.ScreenCallbacks; the same work as the exam's tasks.ExamEvent kind 9).
 * Kind 2 (a question was selected) is built as (position, sessionId); kind 3 (a retry queues the
 * current page again) as (sessionId, position).
 */
public final class PageRequest implements BgTask {
    public final int sessionId;
    public final int position;
    public final int kind;

    public PageRequest(int first, int second, int kind) {
        this.kind = kind;
        if (kind == 3) {
            this.sessionId = first;
            this.position = second;
        } else {
            this.position = first;
            this.sessionId = second;
        }
    }

    @Override
    public Object run() {
        PaperBuilder repo = ((ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class)).getSessionRepository();
        synchronized (repo) {
            repo.database.sessionDao().updateCurrentQuestion(sessionId, position);
        }
        return null;
    }
}

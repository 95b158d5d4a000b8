package examfinish;

import app.delegates2.ScopeRegistry;
import app.di13.ServiceContainer;
import app.paper2.PaperBuilder;
import app.tasks.BgTask;

/**
 * Marks an exam session (kind 3) or a marathon session (kind 5) finished once its result is known,
 * so it is no longer offered for resuming (and a finished marathon is uploaded to the top list).
 */
public final class ExamFinishedTask implements BgTask {
    public final int sessionId;
    public final int kind;

    public ExamFinishedTask(int sessionId, int kind) {
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public Object run() {
        PaperBuilder repo = ((ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class)).getSessionRepository();
        synchronized (repo) {
            repo.database.sessionDao().finish(sessionId);
        }
        return null;
    }
}

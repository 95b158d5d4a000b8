/*
 * Saves an exam session's current question position. run resolves the session repository through
 * the scope registry, writes the position to the session row and returns null, since the caller
 * needs no value.
 */
package tasks;

import app.delegates2.ScopeRegistry;
import app.di13.ServiceContainer;
import app.paper2.PaperBuilder;
import app.tasks.BgTask;

/**
 * Stores the question an exam session stands at (kind 9), so the exam resumes there.
 */
public final class ExamEvent implements BgTask {
    public final int position;
    public final int sessionId;
    public final int kind;

    public ExamEvent(int position, int sessionId, int kind) {
        this.position = position;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public Object run() {
        PaperBuilder repo = ((ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class)).getSessionRepository();
        // Holding the repository's lock keeps this write from interleaving with other synchronized
        // uses of the repository.
        synchronized (repo) {
            repo.database.sessionDao().updateCurrentQuestion(sessionId, position);
        }
        return null;
    }
}

/*
 * A background task that, holding the repository's lock, sets the session's current question to
 * position through sessionDao.
 */
package sessiontasks;

import app.tasks.BgTask;

import session.questions.SessionRepository;

/** Stores the page a question session stands at, so the session resumes there. */
public final class SaveProgressTask implements BgTask {
    public final SessionRepository repository;
    public final int sessionId;
    public final int position;

    public SaveProgressTask(SessionRepository repository, int sessionId, int position) {
        this.repository = repository;
        this.sessionId = sessionId;
        this.position = position;
    }

    @Override
    public Object run() {
        SessionRepository repo = repository;
        // This is the same lock the answer and time tasks take, so this write never interleaves
        // with theirs.
        synchronized (repo) {
            repo.sessionDao.updateCurrentQuestion(sessionId, position);
        }
        return null;
    }
}

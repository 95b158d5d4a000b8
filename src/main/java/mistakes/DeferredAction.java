/*
 * Runs start and stop work for one of three owners, and the type code chooses which. Type 0 is a
 * MistakesCorrectionPresenter, type 1 a TimeTrackingPresenter, and any other value an
 * ExamPresenter. The owner is cast by type, so an owner that does not match its type fails with
 * ClassCastException.
 */
package mistakes;

import android.os.SystemClock;

import androidx.lifecycle.LifecycleObserver;

import events.SessionEvent;
import app.db.result.DbQueryTask;
import app.db.session.DBSession;
import app.di10.AuthComponent;
import app.di13.ServiceContainer;
import app.search.LifecycleListener;
import app.paper2.PaperBuilder;
import app.delegates2.ScopeRegistry;
import app.settings3.AppPreferences;
import app.sync.SharedTaskHolder;
import app.tracking.TimeTrackingPresenter;
import exam.ExamPresenter;
import savedstate2.BooleanPreference;
import androidx.room.util.DBUtil;

public final class DeferredAction implements LifecycleListener {
    public final int type;

    public final LifecycleObserver owner;

    public DeferredAction(LifecycleObserver owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onStart() {
        switch (this.type) {
            case 0:
                // The mistakes presenter has no start work. Its work is done on stop.
                return;
            case 1:
                SharedTaskHolder stateHolder = (SharedTaskHolder) ((TimeTrackingPresenter) this.owner).timeHolder;
                ((BooleanPreference) stateHolder.first).value = SystemClock.elapsedRealtime();
                return;
            default:
                ExamPresenter examPresenter = (ExamPresenter) this.owner;
                // The countdown goes on from the total saved when the screen stopped.
                examPresenter.examView.restart((Long) examPresenter.elapsedTime.get(examPresenter.elapsedTime.defaultValue));
                // This is marked after the view restarts, so the next tick is counted from this
                // moment.
                examPresenter.timer.markTick();
                return;
        }
    }

    @Override
    public final void onStop() {
        switch (this.type) {
            case 0:
                MistakesCorrectionPresenter q = (MistakesCorrectionPresenter) this.owner;
                // Leaving the mistakes screen in the background ends it.
                q.stats.finish();
                return;
            case 1:
                SharedTaskHolder stateHolder = (SharedTaskHolder) ((TimeTrackingPresenter) this.owner).timeHolder;
                ((BooleanPreference) stateHolder.first).value = SystemClock.elapsedRealtime();
                return;
            default:
                ExamPresenter examPresenter = (ExamPresenter) this.owner;
                // ignorePause is a one-shot flag. It skips saving the elapsed time for one stop
                // only and is then cleared.
                if (examPresenter.ignorePause) {
                    examPresenter.ignorePause = false;
                } else {
                    examPresenter.saveElapsedTime();
                }
                examPresenter.examView.stop();

                PaperBuilder sessionRepository = ((ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class)).getSessionRepository();
                int categoryId = ((AppPreferences) examPresenter.questionRepository.preferences).getPaperCategory2();

                // Holding the repository's lock means the lookup and both deletes run as one step
                // against other code that locks the same repository.
                synchronized (sessionRepository) {
                    DBSession session = (DBSession) DBUtil.performBlocking(
                            sessionRepository.database.sessionDao().db, true, false, new DbQueryTask(categoryId, 17));
                    if (session != null) {
                        sessionRepository.database.sessionDao().deleteById(session.id);
                        // The session row is removed first and its question rows after. Both use
                        // the id from the lookup.
                        sessionRepository.database.sessionQuestionDao().deleteBySession(session.id);
                    }
                }

                examPresenter.preferences.post(new SessionEvent(((AuthComponent) ScopeRegistry.resolve(AuthComponent.class)).getSession()));

                // The session event is posted first, then the result router refreshes.
                examPresenter.resultRouter.refresh();
                return;
        }
    }
}

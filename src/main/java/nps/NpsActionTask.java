/*
 * Runs one NPS survey action chosen by the kind number, working on the presenter's current state.
 * Kind 0 (apply) notifies listeners with onSubmit, sends the response and closes the scope. Kind 1
 * (home) sends the response only when firstVote is set, notifies listeners with onDismiss, then
 * closes the scope. Any other kind notifies onMessageClick only while the saved "first message
 * click" flag is false and then sets that flag. Every branch returns SyncJob.INSTANCE.
 */
package nps;

import java.util.Iterator;

import functions.Callback;
import core.SyncJob;
import listeners.NpsListener;

public final class NpsActionTask implements Callback {
    public final int kind;
    public final NpsSurveyPresenter presenter;

    public NpsActionTask(NpsSurveyPresenter npsSurveyPresenter, int i) {
        this.kind = i;
        this.presenter = npsSurveyPresenter;
    }

    @Override
    public final Object invoke() {
        NpsSurveyPresenter npsSurveyPresenter = this.presenter;
        Object obj;
        Iterable listeners;
        Iterator it;
        NpsListener listener;
        switch (this.kind) {
            case 0: // apply menu item
                listeners = npsSurveyPresenter.listenerProvider.listenersFor(npsSurveyPresenter.getState2().model.getSlug());
                // listenersFor may return null for a slug, and then notification is skipped.
                if (listeners != null) {
                    it = listeners.iterator();
                    while (it.hasNext()) {
                        listener = (NpsListener) it.next();
                        listener.onSubmit(npsSurveyPresenter.getState2());
                    }
                }
                // Listeners get the state before the response is submitted and before the scope is
                // closed.
                npsSurveyPresenter.sendResponse();
                npsSurveyPresenter.scope.close();
                obj = SyncJob.INSTANCE;
                break;
            case 1: // home menu item
                // On home, the response is submitted before listeners are notified, and only when
                // the presenter was built with firstVote true.
                if (npsSurveyPresenter.firstVote) {
                    npsSurveyPresenter.sendResponse();
                }
                listeners = npsSurveyPresenter.listenerProvider.listenersFor(npsSurveyPresenter.getState2().model.getSlug());
                if (listeners != null) {
                    it = listeners.iterator();
                    while (it.hasNext()) {
                        listener = (NpsListener) it.next();
                        listener.onDismiss(npsSurveyPresenter.getState2());
                    }
                }
                npsSurveyPresenter.scope.close();
                obj = SyncJob.INSTANCE;
                break;
            default:
                // Property index 1 is wasFirstMessageClick, so listeners hear only the first
                // message click.
                if (!((Boolean) npsSurveyPresenter.wasFirstMessageClickDelegate.getValue(npsSurveyPresenter, NpsSurveyPresenter.PROPERTIES[1])).booleanValue()) {
                    listeners = npsSurveyPresenter.listenerProvider.listenersFor(npsSurveyPresenter.getState2().model.getSlug());
                    if (listeners != null) {
                        it = listeners.iterator();
                        while (it.hasNext()) {
                            listener = (NpsListener) it.next();
                            listener.onMessageClick(npsSurveyPresenter.getState2());
                        }
                    }
                }
                // The flag is set even when there were no listeners, so later calls skip
                // notification.
                npsSurveyPresenter.wasFirstMessageClickDelegate.setValue(npsSurveyPresenter, NpsSurveyPresenter.PROPERTIES[1], Boolean.TRUE);
                obj = SyncJob.INSTANCE;
                break;
        }

        return obj;
    }
}

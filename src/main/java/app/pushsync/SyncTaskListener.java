/*
 * One Listener class serves four different owners, picked by kind and cast from owner. Kind 0
 * handles push-sync results for a PushSyncScheduler. Kind 1 forwards each event to every listener
 * in a RegionSearchObserver's set. Kind 2 updates a MarathonResultScreen around a nickname change.
 * Any other kind shows a points total on a MarathonResultScreen. The owner's type must match the
 * kind, or the casts throw ClassCastException.
 */
package app.pushsync;

import android.os.Handler;

import app.core.ProxyHolder;
import app.di8.DashboardLogger;
import app.marathon.MarathonResult;
import marathon.PutNickTask;
import marathon.SumPointsTask;
import marathon.ui.MarathonResultScreen;
import app.metrics2.NickEditController;
import app.push.sync.PushRegistrationFailure;
import app.push.sync.PushRegistrationResult;
import app.regionsearch.RegionSearchObserver;
import app.tasks.BgError;
import app.tasks.BgTask;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import observers.Listener;

import calribex.presenter.ContentManager;

import ru.mibevia.pdd.android.app.R;

import xq.j;

public final class SyncTaskListener implements Listener {
    public final int kind;
    public final Object owner;

    public SyncTaskListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailure(BgTask task, BgError error) {
        switch (kind) {
            // A failed background sync is only argument-checked. No retry is scheduled here,
            // unlike a recoverable failure result in onSuccess.
            case 0: {
                j.e((SyncTask) task, "task");
                j.e(error, "error");
                return;
            }

            case 1: {
                RegionSearchObserver self = (RegionSearchObserver) owner;
                // The query field holds the listener set. HashSet iteration order is unspecified,
                // so listeners may be called in any order.
                HashSet observers = (HashSet) self.query;

                Iterator iterator = observers.iterator();
                for (; iterator.hasNext(); ) {
                    Listener listener = (Listener) iterator.next();
                    listener.onFailure(task, error);
                }
            }
            break;

            case 2: {
                PutNickTask typed = (PutNickTask) task;
                NickEditController self = (NickEditController) owner;
                ProxyHolder logic = (ProxyHolder) self.screenHolder;
                MarathonResultScreen screen = (MarathonResultScreen) logic.target;
                // On a failed nickname change the dialog opened in onStart is hidden and a failure
                // message is shown.
                screen.dialogs.hideDialog();
                screen.holder.showMessage(R.string.nickname_changing_failed);
            }
            break;

            default: {
                SumPointsTask typed = (SumPointsTask) task;
                MarathonResultScreen screen = (MarathonResultScreen) ((ContentManager) owner).second;
                // A failed points task is shown as a total of 0.
                screen.showResult(0);
            }
            break;
        }
    }

    @Override
    public final void onStart(BgTask task) {
        switch (kind) {
            case 0: {
                j.e((SyncTask) task, "task");
                return;
            }

            case 1: {
                RegionSearchObserver self = (RegionSearchObserver) owner;
                HashSet observers = (HashSet) self.query;

                Iterator iterator = observers.iterator();
                for (; iterator.hasNext(); ) {
                    Listener listener = (Listener) iterator.next();
                    listener.onStart(task);
                }
            }
            break;

            case 2: {
                PutNickTask typed = (PutNickTask) task;
                NickEditController self = (NickEditController) owner;
                ProxyHolder logic = (ProxyHolder) self.screenHolder;
                MarathonResultScreen screen = (MarathonResultScreen) logic.target;
                // The dialog is shown when the nickname task starts; both the success and the
                // failure callback hide it.
                screen.dialogs.show();
            }
            break;

            // The points branch does nothing at start.
            default: {
            }
            break;
        }
    }

    @Override
    public final void onSuccess(BgTask task, Object result) {
        switch (kind) {
            case 0: {
                SyncTask typed = (SyncTask) task;
                PushRegistrationResult output = (PushRegistrationResult) result;
                j.e(typed, "task");
                PushSyncScheduler self = (PushSyncScheduler) owner;
                DashboardLogger log = self.logger;
                log.log("BgTask result: " + output);
                // A null result is only logged.
                if (output == null) {
                    return;
                }
                // SyncTask already reported non-recoverable failures, so only recoverable ones are
                // handled here.
                if (output instanceof PushRegistrationFailure) {
                    PushRegistrationFailure fail = (PushRegistrationFailure) output;
                    if (fail.recoverable) {
                        Handler handler = self.handler;
                        // Any pending retry is cancelled first, so this listener leaves at most
                        // one retry posted.
                        SyncRunnable pending = self.pendingRetry;
                        if (pending != null) {
                            handler.removeCallbacks(pending);
                            self.pendingRetry = null;
                        }
                        int retries = self.retryCount;
                        // Trace: the first attempt fails with count 0 and a retry is posted. The
                        // retries run with counts 1, 2 and 3. After the third retry fails, 3 > 2
                        // ends retrying and resets the count, so at most three retries follow the
                        // first attempt.
                        if (retries > 2) {
                            log.log("Retry count reached limit (" + retries + "), giving up");
                            self.retryCount = 0;
                        } else {
                            log.log("Scheduling resync, retry count = " + retries);
                            // Kind 1 sends the runnable into its retry branch.
                            SyncRunnable retry = new SyncRunnable(self, 1);
                            self.pendingRetry = retry;
                            long duration = self.retryDelayMinutes;
                            // With retryDelayMinutes 1 this waits 60000 ms.
                            long delay = TimeUnit.MINUTES.toMillis(duration);
                            handler.postDelayed(retry, delay);
                        }
                    }
                }
                return;
            }

            case 1: {
                RegionSearchObserver self = (RegionSearchObserver) owner;
                HashSet observers = (HashSet) self.query;

                Iterator iterator = observers.iterator();
                for (; iterator.hasNext(); ) {
                    Listener listener = (Listener) iterator.next();
                    listener.onSuccess(task, result);
                }
            }
            break;

            case 2: {
                PutNickTask typed = (PutNickTask) task;
                MarathonResult output = (MarathonResult) result;
                NickEditController self = (NickEditController) owner;
                ProxyHolder logic = (ProxyHolder) self.screenHolder;
                MarathonResultScreen screen = (MarathonResultScreen) logic.target;
                screen.dialogs.hideDialog();
                // On success the dialog is hidden, the marathon nick-edit event is tracked, and
                // the nick from the returned result is shown.
                screen.tracker.trackEvent(R.string.ga_marathon, R.string.ga_marathon_nick_edit_success);
                String nick = output.result.nick;
                screen.views.setNickname(nick);
            }
            break;

            default: {
                SumPointsTask typed = (SumPointsTask) task;
                // The result is cast to Integer and passed as the points total.
                Integer count = (Integer) result;
                MarathonResultScreen screen = (MarathonResultScreen) ((ContentManager) owner).second;
                screen.showResult(count);
            }
            break;
        }
    }
}

package app.metrics2;

import androidx.lifecycle.Lifecycle;

import dispatch.Dispatcher;
import handlers.EventHandler;

/**
 * The marathon result screen's menu bus (marathon.ui.MarathonResultScreen; MarathonResultActivity builds it
 * with the app's error reporter and the screen's lifecycle). {@link #dispatcher} runs each posted task and
 * hands its result to its subscribers; {@link #handler} is the subscriber the screen subscribes, which hands
 * the result on to {@link #listener}: a success listener gets it through onSuccess, a failure (an
 * exception result) goes to a failure listener.
 */
public final class MetricsHandler {
    public final Object errorReporter;
    public final Lifecycle lifecycle;
    public final Dispatcher dispatcher = new Dispatcher();
    public final EventHandler handler;
    /** Who gets the results; the screen sets it. */
    public Object listener;

    public MetricsHandler(Object errorReporter, Lifecycle lifecycle) {
        this.errorReporter = errorReporter;
        this.lifecycle = lifecycle;
        this.handler = result -> {
            if (this.lifecycle != null && !this.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                return;
            }
            Object target = this.listener;
            if (target instanceof app.core.ProxyHolder) {
                // The marathon result screen's holder (ProxyHolder kind 9): the nick change (marathon.PutNickTask)
                // goes to the nick edit's listener (SyncTaskListener kind 2 over this holder).
                app.pushsync.SyncTaskListener nickListener = new app.pushsync.SyncTaskListener(2, new NickEditController(target));
                if (result instanceof Exception) {
                    nickListener.onFailure(null, new app.tasks.BgError(-1, result));
                } else {
                    nickListener.onSuccess(null, result);
                }
            } else if (result instanceof Exception && target instanceof failure.FailureListener) {
                ((failure.FailureListener) target).onFailure((Exception) result);
            } else if (target instanceof success.SuccessListener) {
                ((success.SuccessListener) target).onSuccess(result);
            } else if (target instanceof EventHandler) {
                ((EventHandler) target).onEvent(result);
            }
        };
    }
}

package authdialog;

import io.TaskFailureListener;

import kotlin.jvm.functions.Function1;

/**
 * The failure listener of the web sign-in gate (ServiceHolder kind 3): when the sign-in step
 * fails, the screen's dismiss callback is told (a function callback gets the error; a binding
 * callback has nothing to run).
 */
public final class DismissHandler implements TaskFailureListener {
    public final Object onDismiss;

    public DismissHandler(Object onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public void onTaskFailed(Object task, Throwable error) {
        if (onDismiss instanceof Function1) {
            ((Function1) onDismiss).invoke(error);
        }
    }
}

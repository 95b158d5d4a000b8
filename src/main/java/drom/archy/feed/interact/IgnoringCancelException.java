package drom.archy.feed.interact;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The feed loads' failure handler: a cancelled load (the feed was reset or closed) is ignored, any
 * other failure is logged; a failed load shows through the feed's state, not through a crash.
 */
public final class IgnoringCancelException extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public IgnoringCancelException() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        if (exception instanceof CancellationException) {
            return;
        }
        android.util.Log.w("Feed", "Feed load failed", exception);
    }
}

package errors;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import injection2.ErrorListener;

/** Coroutine exception handler that hands failures to the screen's error listener ({@code kind} kept as given). */
public final class ErrorListenerAdapter extends AbstractCoroutineContextElement implements CoroutineExceptionHandler, app.activity.ErrorCallback {
    public final ErrorListener listener;
    public final int kind;

    public ErrorListenerAdapter(ErrorListener listener, int kind) {
        super(CoroutineExceptionHandler.Key);
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        listener.onError(exception);
    }

    /** A failure reported directly rather than through a coroutine goes to the same listener. */
    @Override
    public void onError(Throwable error) {
        listener.onError(error);
    }
}

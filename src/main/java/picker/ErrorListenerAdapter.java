package picker;

import injection2.ErrorListener;
import media.ErrorCallback;

/** Hands a picker's failures to an error listener ({@code kind} kept as given). */
public final class ErrorListenerAdapter implements ErrorCallback {
    public final ErrorListener listener;
    public final int kind;

    public ErrorListenerAdapter(ErrorListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onError(Exception exc) {
        listener.onError(exc);
    }
}

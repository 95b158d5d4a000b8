package handlers;

import injection2.ErrorListener;

/**
 * Passes the errors of one screen kind (given by {@code kind}, e.g. 2 = crop) on to the shared
 * error listener.
 */
public final class ExceptionHandler implements ErrorListener, media.ErrorCallback {
    public final ErrorListener listener;
    public final int kind;

    public ExceptionHandler(ErrorListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onError(Throwable error) {
        listener.onError(error);
    }

    /** The crop screen's error callback role (CropComponent): the same hand-on to the shared listener. */
    @Override
    public void onError(Exception error) {
        listener.onError(error);
    }
}

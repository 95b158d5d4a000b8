package app.activity;

/**
 * Receives an error raised on a screen.
 */
public interface ErrorListener {
    void onError(Throwable error);
}

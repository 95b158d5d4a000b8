package app.presenter;

/**
 * Listener that opens the screen when it is resumed (first resume, or the first after a stop).
 */
public interface ScreenCallback {
    void openFromResume();
}

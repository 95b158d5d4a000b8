package app.exam.ui;

/**
 * Told by a questions presenter when the user leaves the session, so the screen can close.
 */
public interface ScreenListener {

    /** The user left the session; the screen closes. */
    void onExit();
}

package app.exam.ui;

/**
 * Told by a correction presenter when its result is dismissed, so the screen can close.
 */
public interface ScreenRouter {

    /** The result was dismissed; the screen closes. */
    void closeResult();
}

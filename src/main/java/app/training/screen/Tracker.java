package app.training.screen;

/**
 * Told when the popup it watches is dismissed, to record it.
 */
public interface Tracker {
    void onDismiss();
}

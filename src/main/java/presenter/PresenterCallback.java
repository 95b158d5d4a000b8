package presenter;

/**
 * Told when a screen's presenter is ready, for example to record the screen view.
 */
public interface PresenterCallback {
    void onReady();
}

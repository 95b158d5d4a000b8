package app.back;

/**
 * Handles the back action of a screen's toolbar. Toolbars that run their navigation callback as a
 * {@link Runnable} reach {@link #onBackPressed()} through {@link #run()}.
 */
public interface BackHandler extends Runnable {
    /** The user asked to go back. */
    void onBackPressed();

    @Override
    default void run() {
        onBackPressed();
    }
}

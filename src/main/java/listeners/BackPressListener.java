package listeners;

/**
 * Told when the user presses back on a screen that handles it itself.
 */
public interface BackPressListener {

    void onBackPressed();
}

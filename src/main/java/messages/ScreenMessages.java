package messages;

/**
 * Tells the user about a screen's errors.
 */
public interface ScreenMessages {

    void showError(int textRes);
}

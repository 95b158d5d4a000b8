package app.main;

/**
 * Told when the user asks for the next question of the solving screen: the next-button panel's listener
 * (listeners.NextListener) under the name the mistakes correction screen uses.
 */
public interface NextListener extends listeners.NextListener {
    void onNextClick();

    @Override
    default void onNextClicked() {
        onNextClick();
    }
}

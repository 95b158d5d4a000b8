package dialog;

/**
 * Told when the user confirms the question session's finish dialog; it is also the next-button panel's
 * listener (listeners.NextListener) of the paper and timed-theme screens.
 */
public interface ConfirmListener extends listeners.NextListener {
    void onConfirmed();

    @Override
    default void onNextClicked() {
        onConfirmed();
    }
}

package app.main;

/**
 * Told when the user asks to finish the solving session (the bottom bar's finish action); it is also the
 * next-button panel's listener (listeners.NextListener: all mistakes screen's "next" moves on or finishes).
 */
public interface FinishCallback extends listeners.NextListener {
    void onFinish();

    @Override
    default void onNextClicked() {
        onFinish();
    }
}

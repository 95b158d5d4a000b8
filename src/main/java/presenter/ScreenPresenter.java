package presenter;

/**
 * One step (case) of the chat bot dialogue. {@link #onShow} starts the step; {@link #onCreateView}
 * starts it again when the chat is restored, repeating the step's question first; {@link #release}
 * saves the step's state and detaches it.
 */
public interface ScreenPresenter {
    void onShow();

    void onCreateView();

    void release();
}

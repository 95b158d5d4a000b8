package app.presenter;

/**
 * A single action that opens the content from the start.
 */
public interface Action {
    void openFromStart();
}

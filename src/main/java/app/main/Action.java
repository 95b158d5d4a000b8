package app.main;

/**
 * An action a screen part runs on the user's request (for example closing a popup).
 */
public interface Action {
    void perform();
}

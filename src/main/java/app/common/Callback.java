package app.common;

/**
 * An action a view runs when it is clicked.
 */
public interface Callback {
    void run();
}

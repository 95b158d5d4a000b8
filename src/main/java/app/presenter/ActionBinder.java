package app.presenter;

/**
 * Hands an Action to the implementer, which decides when to run it.
 */
public interface ActionBinder {
    void bind(Action action);
}

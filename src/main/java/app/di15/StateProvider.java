package app.di15;

/**
 * Gives a screen controller access to the state source of its screen (the slot holder whose
 * snapshot carries the current load state).
 */
public final class StateProvider {
    public final Object source;

    public StateProvider(Object source) {
        this.source = source;
    }
}

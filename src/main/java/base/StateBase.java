package base;

/**
 * Base of the state holders: keeps the current state value.
 */
public abstract class StateBase<T> {

    /** The current state, or null before one is set. */
    public T value;
}

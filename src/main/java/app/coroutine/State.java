package app.coroutine;

/**
 * A state of the data store's cached data: a read value or a read failure, each tagged with the
 * data version it was read at.
 */
public abstract class State {
    public final int version;

    public State(int version) {
        this.version = version;
    }
}

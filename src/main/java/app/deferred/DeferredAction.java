package app.deferred;

/** An action that is run later, once its runner gets to it. */
public interface DeferredAction {
    void run();
}

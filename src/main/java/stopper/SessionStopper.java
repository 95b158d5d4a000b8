package stopper;

/** Stops a running session. */
public interface SessionStopper {
    void stop();
}

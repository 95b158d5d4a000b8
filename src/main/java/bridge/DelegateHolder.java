package bridge;

/**
 * Holds the object a deferred call is handed on to (app.screens.TaskDispatcher kind 2 runs the held
 * debug-meta step, kind 20 the held photo command).
 */
public class DelegateHolder {
    public final Object delegate;

    public DelegateHolder(Object delegate) {
        this.delegate = delegate;
    }
}

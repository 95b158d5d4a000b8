package recycler;

/**
 * A handle on the screen controller that a list adapter's clicks reach; the click code casts
 * {@link #controller} to the controller it expects.
 */
public abstract class ControllerHandle {

    public final Object controller;

    protected ControllerHandle(Object controller) {
        this.controller = controller;
    }
}

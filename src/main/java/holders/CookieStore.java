package holders;

/**
 * A quiz screen's task runners holder (what its task chain's store and its list controller's owner
 * are): {@link #taskRunner}, a tasks.TaskRunner.
 */
public final class CookieStore {
    public Object taskRunner;
}

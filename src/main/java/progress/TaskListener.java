package progress;

/**
 * A listener kept in a {@link taskregistry.ListenerRegistry} while its task runs; the registry
 * only adds and removes it, so it declares no callback of its own here.
 */
public interface TaskListener {
}

package di;

/**
 * Marks an object that a service scope is registered under, so services started by the system can
 * look it up and reach the component that owns their dependencies.
 */
public interface ServiceFactory {
}

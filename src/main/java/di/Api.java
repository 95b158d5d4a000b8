package di;

/**
 * A feature API that a module publishes through {@link ApiProvider}.
 */
public interface Api {
}

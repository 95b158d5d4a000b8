package app.core;

/**
 * A source of settings handed to the response holders when they are built (see
 * {@link CoreModule}).
 */
public interface ConfigSource {
}

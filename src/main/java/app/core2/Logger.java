package app.core2;

/**
 * The log an installer-source check writes to.
 */
public interface Logger {
}

package app.core2;

/**
 * The settings a service scope reads its options from.
 */
public interface Settings {
}

package app.strings;

/**
 * Source of the app's build strings (the version name), read once by the component that holds
 * it.
 */
public final class StringCache {
}

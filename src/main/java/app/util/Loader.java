package app.util;

/** Loads a value on request. */
public interface Loader {
    Object get();
}

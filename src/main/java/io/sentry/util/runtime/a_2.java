package io.sentry.util.runtime;

/**
 * An action that gives a value when run (the app's name for it, kept in this package by the build).
 */
public interface a_2 {
    Object run();
}

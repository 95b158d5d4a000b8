package io.sentry.android.core;

/**
 * App class kept under a library package by the shrinker: the delegate a kind-5
 * {@code app.dispatch2.ZenbebexDatabaseHolder} is built around (with optional bytes).
 */
public final class y_2 {
}

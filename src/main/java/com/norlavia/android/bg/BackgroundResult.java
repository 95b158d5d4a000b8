package com.norlavia.android.bg;

/**
 * A unit of background work that computes a result of type T, or fails by throwing.
 */
public interface BackgroundResult<T> {

    T run() throws Exception;
}

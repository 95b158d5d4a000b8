package com.norlavia.android.bg.callback;

import com.norlavia.android.bg.BackgroundError;

/**
 * Hears about one kind of background task T with result R: when it starts, succeeds or fails.
 * Calls come on the main thread.
 */
public interface BackgroundCallback<T, R> {

    default void onLoading(T task) {
    }

    void onSuccess(T task, R result);

    void onError(T task, BackgroundError error);
}

package com.norlavia.android.bg.observer;

import com.norlavia.android.bg.BackgroundError;

/**
 * Hears of one tag's background fetch through {@link com.norlavia.android.bg.FetchResultBus}: loading
 * started, the result, or the error. Called on the main thread.
 */
public interface FetchObserver<R> {

    default void onLoading() {
    }

    void onSuccess(R result);

    void onError(BackgroundError error);
}

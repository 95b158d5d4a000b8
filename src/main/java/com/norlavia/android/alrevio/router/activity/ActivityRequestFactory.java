package com.norlavia.android.alrevio.router.activity;

import android.content.Intent;
import android.util.SparseArray;

/**
 * Hands out request codes for the screen's starts for a result, counting up from 1, and gives each
 * result back to the listener that was registered under its code (the activity passes its
 * onActivityResult calls to {@link #onActivityResult}).
 */
public class ActivityRequestFactory {

    /** Hears the result of one request. */
    public interface ResultListener {
        void onResult(int resultCode, Intent data);
    }

    private final ActivityRouter router;
    private final SparseArray<ResultListener> listeners = new SparseArray<>();
    private int requestCount;

    public ActivityRequestFactory(ActivityRouter router) {
        this.router = router;
    }

    /** A new request code whose result goes to {@code listener}. */
    public int newRequest(ResultListener listener) {
        requestCount++;
        listeners.put(requestCount, listener);
        return requestCount;
    }

    /** Starts the intent under a new request code; its result goes to {@code listener}. */
    public void start(Intent intent, ResultListener listener) {
        router.startActivityForResult(intent, newRequest(listener));
    }

    /** Gives a result to the listener of its request; false when the code is not one of ours. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultListener listener = listeners.get(requestCode);
        if (listener == null) {
            return false;
        }
        listeners.remove(requestCode);
        listener.onResult(resultCode, data);
        return true;
    }

    /** Forgets the requests still waiting for a result. */
    public void clear() {
        listeners.clear();
    }
}

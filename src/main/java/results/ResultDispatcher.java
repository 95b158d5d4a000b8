/*
 * Hands each activity result to every registered callback; the copy-on-write set lets callbacks
 * register or unregister mid-dispatch without a ConcurrentModificationException.
 */
package results;

import android.content.Intent;

import java.util.concurrent.CopyOnWriteArraySet;

/** Hands each activity result to every registered callback. */
public final class ResultDispatcher {
    public final CopyOnWriteArraySet<Callback> callbacks = new CopyOnWriteArraySet<>();

    /** Told of an activity result. */
    public interface Callback {
        void onResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Duplicates are ignored, so a callback registered twice is told each result once.
     */
    public final void register(Callback callback) {
        callbacks.add(callback);
    }

    public final void unregister(Callback callback) {
        callbacks.remove(callback);
    }

    public final void dispatch(int requestCode, int resultCode, Intent data) {
        // Iterates a snapshot taken when the loop starts.
        for (Callback callback : callbacks) {
            callback.onResult(requestCode, resultCode, data);
        }
    }
}

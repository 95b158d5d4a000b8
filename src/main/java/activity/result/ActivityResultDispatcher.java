/*
 * Sends each activity result on to every listener added through addListener. The set is created on
 * the first registration, so a result that arrives before any listener is added is dropped.
 */
package activity.result;

import android.content.Intent;

import callback.ActivityResultCallback;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ActivityResultDispatcher implements ActivityResultListener, ActivityResultRegistry {
    public CopyOnWriteArraySet listeners;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        CopyOnWriteArraySet set = this.listeners;
        if (set != null) {
            // Copy-on-write iteration walks a snapshot, so a listener added while a result is
            // being sent out is not called for that result.
            for (ActivityResultListener listener : (CopyOnWriteArraySet<ActivityResultListener>) set) {
                listener.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void addListener(ActivityResultCallback listener) {
        if (this.listeners == null) {
            this.listeners = new CopyOnWriteArraySet();
        }
        this.listeners.add(listener);
    }
}

/*
 * Keeps an ObserverMap of ObserverEntry values, each pairing an ApiTask with an optional
 * SignInObserver, and tears all of them down when the ViewModel is cleared. DEFAULT_FACTORY is one
 * ObserverFactory shared through a static field.
 */
package app.signin2;

import androidx.lifecycle.ViewModel;

import app.delegates.ApiTask;
import app.interop.ObserverFactory;

import collection.ObserverMap;

public class ObserverViewModel extends ViewModel {
    public static final ObserverFactory DEFAULT_FACTORY = new ObserverFactory(1);
    public boolean cleared = false;
    public final ObserverMap observers = new ObserverMap();

    // Cancels, detaches and resets every task, then empties the map
    @Override
    public final void onCleared() {
        ObserverMap observerMap = this.observers;
        int size = observerMap.size;
        for (int i = 0; i < size; i++) {
            ObserverEntry entry = (ObserverEntry) observerMap.valueAt(i);
            ApiTask task = entry.task;
            task.cancel();
            task.abandoned = true;
            SignInObserver observer = entry.observer;
            if (observer != null) {
                entry.detachObserver(observer);
            }
            // The task must still point at this same entry as its listener. Otherwise an exception
            // ends the loop, leaving later entries and the map untouched.
            ObserverEntry listener = task.listener;
            if (listener == null) {
                throw new IllegalStateException("No listener register");
            }
            if (listener != entry) {
                throw new IllegalArgumentException("Attempting to unregister the wrong listener");
            }
            // The entry is unregistered first, then the flags return the task to a reset,
            // not-started state.
            task.listener = null;
            if (observer != null) {
                boolean finished = observer.delivered;
            }
            task.reset = true;
            task.started = false;
            task.abandoned = false;
            task.contentChanged = false;
        }
        int count = observerMap.size;
        // Nulls the occupied value slots so the map no longer references the entries, then sets
        // size to 0. The backing array keeps its length.
        Object[] values = observerMap.values;
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        observerMap.size = 0;
    }
}

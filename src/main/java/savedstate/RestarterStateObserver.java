/*
 * Keeps the isStarted flag of a SavedStateAttacher in step with its owner's lifecycle. ON_START
 * sets it and ON_STOP clears it.
 */
package savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class RestarterStateObserver implements LifecycleEventObserver {
    public final SavedStateAttacher savedStateBundle;

    public RestarterStateObserver(SavedStateAttacher savedStateAttacher) {
        this.savedStateBundle = savedStateAttacher;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
        SavedStateAttacher savedStateAttacher = this.savedStateBundle;
        if (event == startEvent) {
            savedStateAttacher.isStarted = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            savedStateAttacher.isStarted = false;
        }
    }
}

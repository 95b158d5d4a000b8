/*
 * Lifecycle observer that loads the shared selection from its PersistentValue on resume and writes
 * it back on pause. It passes its in-memory copy to restore, so the selection survives between
 * pause and resume.
 */
package com.norlavia.android.dictionary.bulls.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.alrevio.state.PersistentValue;
import com.norlavia.android.dictionary.bulls.ui.SelectionStore.SelectionState;

public class ModelSelectController implements LifecycleObserver {

    private final PersistentValue<SelectionState> selectionHolder;

    private SelectionState selection;

    public ModelSelectController(PersistentValue<SelectionState> selectionHolder) {
        this.selectionHolder = selectionHolder;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // The field's current value goes to restore. On the first resume that value is still null.
        selection = selectionHolder.restore(selection);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        selectionHolder.save(selection);
    }
}

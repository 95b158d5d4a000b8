/*
 * On resume, restores the selection and takes a value from the supplier, then registers itself as
 * the selection listener. It then shows and enables the value store when the selection is
 * non-empty, or disables and hides it when empty, and binds and refreshes it. On pause it persists
 * selection and value, removes the listener and hands the value back to the supplier. onPause
 * relies on selection having been set by an earlier onResume.
 */
package com.norlavia.android.dictionary.bulls.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.alrevio.state.PersistentValue;
import com.norlavia.android.alrevio.state.ValueHolder;
import com.norlavia.android.dictionary.bulls.ui.SelectionStore.SelectionState;

import java.io.Serializable;

@Deprecated
public class SearchButtonController<T extends Serializable> implements LifecycleObserver, SelectionState.SelectionListener {

    private final PersistentValue<SelectionState> selectionHolder;
    private final ValueHolder<T> argumentHolder;

    private final ArgumentSupplier<T> argumentSupplier;
    private final ValueStore<T> valueStore;

    private SelectionState selection;
    private T value;

    public SearchButtonController(PersistentValue<SelectionState> selectionHolder, ValueHolder<T> argumentHolder,
                                  ArgumentSupplier<T> argumentSupplier, ValueStore<T> valueStore) {
        this.selectionHolder = selectionHolder;
        this.argumentHolder = argumentHolder;
        this.argumentSupplier = argumentSupplier;
        this.valueStore = valueStore;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        //restore
        selection = selectionHolder.restore(selection);
        // Without a supplier the value is null, and onPause skips handing it back.
        value = argumentSupplier == null ? null : argumentSupplier.get();
        // The value is stored in argumentHolder right away, and again on pause.
        argumentHolder.save(value);

        // The listener is registered only between resume and pause, so no selection callbacks
        // arrive while paused.
        selection.setListener(this);

        //update
        if (selection.getSelection().size() > 0) {
            // The store is shown before it is enabled, and disabled before it is hidden.
            valueStore.show();
            valueStore.enable();
        } else {
            valueStore.disable();
            valueStore.hide();
        }

        // Binding happens after visibility is set, and refresh comes last so the store redraws
        // with the bound value.
        valueStore.bind(value);
        valueStore.refresh();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        //persist
        selectionHolder.save(selection);
        argumentHolder.save(value);

        //unsubscription
        selection.clearListener();
        if (argumentSupplier != null) {
            argumentSupplier.put(value);
        }
    }
}

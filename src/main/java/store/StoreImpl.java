/*
 * The root store holding the whole state. createInteractor runs a factory that must create exactly
 * one StoreSlice, then records the pair in slices and queues it in pendingUpdates. setState is
 * rejected unless initialized is true, and also while a notification is in progress. Otherwise it
 * swaps the state, and unless batching is on it drains the queue to the init listeners and then
 * notifies. Notification reaches every slice first, in creation order, and then every observer.
 */
package store;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

import observers2.StateObserver;
import app.delegates2.ScopeRegistry;
import eo.InteractorsSetup;

public final class StoreImpl implements Store, ObservableState {
    /**
     * While true, setState replaces the state but neither drains pending interactors nor notifies
     * anyone.
     */
    public boolean batching;
    /**
     * InteractorsSetup entries told about each queued interactor when it is drained.
     */
    public final ArrayList initListeners;
    public final ArrayList interceptors;
    public boolean initialized;
    public final LinkedHashSet observers;
    /**
     * Interactors created but not yet announced; each is removed as it is announced, so it is
     * reported once.
     */
    public final ArrayList pendingUpdates;

    public final ArrayList sliceList;
    /**
     * Every interactor slice of this store, notified on each change before the plain observers.
     */
    public final ArrayList slices;
    public Object state;

    /**
     * True only inside notifyObservers; setState checks it to reject changes made from a listener.
     */
    public boolean notifying;

    public StoreImpl() {
        this.sliceList = new ArrayList();
        this.pendingUpdates = new ArrayList();
        this.observers = new LinkedHashSet();
        this.initListeners = new ArrayList();
        this.interceptors = new ArrayList();
        this.slices = new ArrayList();
    }

    @Override // store.StateProvider
    public Object getState() {
        // A null state means not yet set; storing null through setState makes later reads throw
        // here too.
        if (this.state != null) {
            return this.state;
        }
        throw new IllegalStateException("store has to be initialized before accessing its state");
    }

    public void drainPending() {
        // Pops from the front, so announcements run in creation order. An interactor created by a
        // listener during the drain is appended and picked up by the same loop.
        while (!pendingUpdates.isEmpty()) {
            InteractorSlice interactorSlice = (InteractorSlice) pendingUpdates.remove(0);

            final Iterator it = this.initListeners.iterator();
            while (it.hasNext()) {
                InteractorsSetup interactorsSetup = (InteractorsSetup) it.next();
                StoreSlice storeSlice = interactorSlice.storeSlice;
                Object readValue = interactorSlice.interactorRef.getValue();
                interactorsSetup.onInteractorInitialized(storeSlice, (Interactor) readValue);
            }
        }
    }

    @Override // store.Store
    public void setState(Object obj) {
        if (!this.initialized) {
            throw new IllegalStateException("Store wasn't initialized");
        } else if (!notifying) {
            // Example with batching: states A, then B while batched, then C unbatched. Observers
            // receive (B, C) and never see A→B.
            Object obj2 = this.state;
            this.state = obj;
            if (!batching) {
                drainPending();
                // Draining first means init listeners learn of new interactors before any observer
                // sees the change.
                notifyObservers(obj2, this.state, UpdatePayload.EMPTY);
            }
        } else {
            throw new IllegalStateException("Can't change store state inside StateObserver::onNewState");
        }
    }

    @Override // store.ObservableState
    public void addObserver(StateObserver stateObserver) {
        this.observers.add(stateObserver);
    }


    @Override // store.Store
    public ScopeRegistry createInteractor(Function1 factory) {
        // Two registries with kinds 0 and 1; the factory passes kind 0 on as the slice's readSlice
        // and kind 1 as its initRegistry.
        SliceRegistry sliceRegistry1 = new SliceRegistry(this, 0);
        SliceRegistry sliceRegistry2 = new SliceRegistry(this, 1);
        SliceFactory sliceFactory = new SliceFactory(this, sliceRegistry1, sliceRegistry2);
        // The factory runs before the slice check, so a factory that skips stateSlice has already
        // built its interactor when the exception below is thrown.
        Interactor interactor = (Interactor) factory.invoke(sliceFactory);

        StoreSlice storeSlice = sliceFactory.slice;
        if (storeSlice == null) {
            storeSlice = null;
        }

        if (storeSlice != null) {
            ScopeRegistry scopeRegistry = new ScopeRegistry(interactor);
            InteractorSlice slice = new InteractorSlice(scopeRegistry, storeSlice);
            //add to interactor list
            slices.add(slice);
            // Also queued, so init listeners hear of it on the next unbatched setState.
            pendingUpdates.add(slice);
            return scopeRegistry;
        }
        throw new IllegalStateException("while creating interactor, you must call stateSlice method on the provided StoreSliceFactory");
    }

    /**
     * notify the sliced store and the leaf observers
     */
    public void notifyObservers(Object old, Object new_again, UpdatePayload updatePayload) {
        notifying = true;

        Object obj1;
        Object obj2;

        // Each slice gets the full root states and extracts its own part in
        // StoreSlice.onStateChanged.
        for (InteractorSlice sli : (ArrayList<InteractorSlice>) this.slices) {
            obj1 = old;
            obj2 = new_again;
            sli.storeSlice.onStateChanged(obj1, obj2, updatePayload);
        }
        for (StateListener stateListener : (LinkedHashSet<StateListener>) this.observers) {
            obj1 = old;
            obj2 = new_again;
            stateListener.onStateChanged(obj1, obj2, updatePayload);
        }
        notifying = false;
    }
}

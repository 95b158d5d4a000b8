/*
 * A child store that views part of a parent store's state. Reads pass the parent state through
 * selector.extractValue. Writes merge the slice value into the parent state with combiner, then
 * call the parent's setState. The parent pushes every change to onStateChanged, which extracts the
 * old and new parts and forwards only when they differ. Child interactors created here nest
 * further slices beneath this one, which this slice notifies in turn.
 */
package store;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.search.MixedDispatcher;
import kotlin.jvm.functions.Function1;
import observers2.StateObserver;
import app.delegates2.ScopeRegistry;

public final class StoreSlice implements Store, ObservableState, StateListener {
    /**
     * False until the first onStateChanged; until then the old value is treated as null.
     */
    public boolean initialized;
    public final StateCombiner combiner;
    /**
     * The parent store, either a StoreImpl or another StoreSlice; it is cast to Store and
     * StateProvider as needed.
     */
    public final Object source;
    public final MixedDispatcher selector;
    public final SliceRegistry initRegistry;

    public final LinkedHashSet observers;
    public final SliceRegistry readSlice;
    public final ArrayList slices;


    public StoreSlice(Store store, MixedDispatcher mixedDispatcher, StateCombiner stateCombiner, SliceRegistry sliceRegistry, SliceRegistry sliceRegistry2) {
        this.source = store;
        this.selector = mixedDispatcher;
        this.combiner = stateCombiner;
        this.readSlice = sliceRegistry;
        this.initRegistry = sliceRegistry2;
        this.observers = new LinkedHashSet();
        this.slices = new ArrayList();
    }

    @Override // store.StateProvider
    public Object getState() {
        //read from the source store state
        Object state = ((StateProvider) this.source).getState();
        // Extracted from the parent state on every call rather than cached.
        return this.selector.extractValue(state);
    }

    @Override // store.StateListener
    public void onStateChanged(Object obj, Object obj2, UpdatePayload updatePayload) {
        Object obj3;
        // Example: on the first notification, old is forced to null, so a new state that extracts
        // to X reaches listeners as (null, X).
        if (obj != null && this.initialized) {
            obj3 = this.selector.extractValue(obj);
        } else {
            obj3 = null;
        }
        Object extractValue = this.selector.extractValue(obj2);
        // Compared by reference: an equal but newly built value counts as a change, while the same
        // instance suppresses forwarding.
        if (obj3 != extractValue) {
            for (InteractorSlice sli : (ArrayList<InteractorSlice>) this.slices) {
                sli.storeSlice.onStateChanged(obj3, extractValue, updatePayload);
            }

            for (StateListener stateListener : (LinkedHashSet<StateListener>) this.observers) {
                stateListener.onStateChanged(obj3, extractValue, updatePayload);
            }
        }

        // Set after forwarding, even when nothing was forwarded.
        this.initialized = true;
    }

    @Override // store.Store
    public void setState(Object element) {
        ((Store) this.source).setState(this.combiner.combine(((StateProvider) this.source).getState(), element));
    }

    @Override // store.ObservableState
    public void addObserver(StateObserver stateObserver) {
        this.observers.add(stateObserver);
    }

    @Override // store.Store
    public ScopeRegistry createInteractor(Function1 factory) {
        SliceRegistry sliceRegistry = this.initRegistry;
        SliceRegistry sliceRegistry2 = this.readSlice;
        // Child factories get this slice's registries, with readSlice again as registry and
        // initRegistry as initRegistry, so the whole slice tree shares the pair made at the root.
        SliceFactory sliceFactory = new SliceFactory(this, sliceRegistry2, sliceRegistry);
        Interactor interactor = (Interactor) factory.invoke(sliceFactory);

        StoreSlice storeSlice = sliceFactory.slice;
        if (storeSlice == null) {
            storeSlice = null;
        }

        if (storeSlice != null) {
            ScopeRegistry scopeRegistry = new ScopeRegistry(interactor);
            InteractorSlice slice = new InteractorSlice(scopeRegistry, storeSlice);
            this.slices.add(slice);
            // Unlike StoreImpl, which queues new interactors in pendingUpdates, a nested
            // interactor is handed to the readSlice registry.
            sliceRegistry2.add(slice);
            return scopeRegistry;
        }
        throw new IllegalStateException("while creating interactor, you must call stateSlice method on the provided StoreSliceFactory");
    }

}

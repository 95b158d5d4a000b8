/*
 * Handed to an interactor factory during createInteractor; it builds that interactor's single
 * StoreSlice and remembers it. The caller reads slice afterwards to check that the factory made
 * exactly one.
 */
package store;

import app.search.MixedDispatcher;

public final class SliceFactory {
    public final SliceRegistry initRegistry;
    public final Object store;
    public final SliceRegistry registry;
    /**
     * Null until stateSlice succeeds; createInteractor treats a null here after the factory
     * returns as a failure.
     */
    public StoreSlice slice;

    public SliceFactory(Store store, SliceRegistry sliceRegistry, SliceRegistry sliceRegistry2) {
        this.store = store;
        this.registry = sliceRegistry;
        this.initRegistry = sliceRegistry2;
    }

    /**
     * Creates the slice of this factory's store; can be called only once.
     */
    public StoreSlice stateSlice(MixedDispatcher mixedDispatcher, StateCombiner combiner) {
        // A second call throws, so each factory run yields at most one slice. registry becomes the
        // slice's readSlice and initRegistry its initRegistry.
        if (this.slice == null) {
            StoreSlice storeSlice = new StoreSlice((Store) this.store, mixedDispatcher, combiner, this.registry, this.initRegistry);
            this.slice = storeSlice;
            return storeSlice;
        }
        throw new IllegalStateException("stateSlice can be called only once per createInteractor call");
    }
}

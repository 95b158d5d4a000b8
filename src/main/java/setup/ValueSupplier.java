package setup;

import observers2.StateObserver;

import store.Interactor;

/** Supplies the state observer of one interactor of a result screen. */
public interface ValueSupplier {

    StateObserver provide(Interactor interactor);
}

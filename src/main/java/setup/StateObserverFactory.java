package setup;

import observers2.StateObserver;

import store.Interactor;

/** Builds the observer that renders one interactor's state. */
public interface StateObserverFactory extends ValueSupplier {

    StateObserver createStateObserver(Interactor interactor);

    /** As an interactor setup's store factory (eo.InteractorsSetup): the interactor's state observer. */
    @Override
    default StateObserver provide(Interactor interactor) {
        return createStateObserver(interactor);
    }
}

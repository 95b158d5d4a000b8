package setup;

import observers2.StateObserver;

import store.Interactor;

/** Builds the observer that renders one interactor's state. */
public interface StateObserverFactory {

    StateObserver createStateObserver(Interactor interactor);
}

package mvi;

import observers2.StateObserver;

import store.Interactor;

/** Builds the observer that renders one interactor type's state. */
public interface StateObserverProvider {

    StateObserver createStateObserver(Interactor interactor);
}

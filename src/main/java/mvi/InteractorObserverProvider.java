package mvi;

import observer.InteractorObserver;

import store.Interactor;

/** Builds the observer of one interactor type of a screen. */
public interface InteractorObserverProvider {

    InteractorObserver createInteractorObserver(Interactor interactor);
}

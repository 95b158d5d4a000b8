package store;

import observer.StateObserver;

/**
 * A state source that observers can subscribe to.
 */
public interface ObservableState extends StateProvider {
    void addObserver(StateObserver stateListener);
}

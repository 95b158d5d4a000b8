/*
 * A state provider that also takes observers. Both implementations keep them in a LinkedHashSet,
 * so notification follows insertion order and a repeated observer is kept once.
 */
package store;

import observers2.StateObserver;

public interface ObservableState extends StateProvider {
    void addObserver(StateObserver stateListener);
}

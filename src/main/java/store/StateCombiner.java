package store;

import app.search.SearchState;

/**
 * Merges a slice state into the state of the parent store.
 */
public interface StateCombiner {
    /**
     * Given the parent's current state and a new slice value, returns the parent state to store.
     */
    SearchState combine(Object obj, Object obj2);
}

/*
 * Receives old state, new state and a payload; StoreSlice implements it so a parent store can push
 * changes down to it.
 */
package store;

public interface StateListener {
    void onStateChanged(Object obj, Object obj2, UpdatePayload updatePayload);
}

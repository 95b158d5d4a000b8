/*
 * Marker interface: a StateListener under another name that adds no methods.
 */
package observers2;

import store.StateListener;

public interface StateObserver extends StateListener {
}

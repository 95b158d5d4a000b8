/*
 * Callback contract for items being added, removed or updated.
 */
package app.core;

public interface ItemListener {
    void onItemAdded(Object item);
    void onItemRemoved(Object item);
    void onItemUpdated(Object item);
}

/*
 * Holds a listener key, an arbitrary value and an int position in final fields.
 */
package app.regionsearch;

import observers.Listener;

public final class ItemBinding {
    public final Listener key;
    public final Object value;
    public final int position;

    public ItemBinding(Listener key, Object value, int position) {
        this.key = key;
        this.value = value;
        this.position = position;
    }
}

/*
 * Action that carries the key of an item that has become visible.
 */
package app.events;

import app.action.Action;

public final class AppearEvent implements Action {

    public final Object value;


    public AppearEvent(Object value) {
        this.value = value;
    }

}

/*
 * Stateless StateEvent used through its single shared INSTANCE.
 */
package app.coroutine3;

public final class CloseEvent implements StateEvent {
    public static final CloseEvent INSTANCE = new CloseEvent();
}

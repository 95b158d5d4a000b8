/*
 * Stateless InternalEvent used through its single shared INSTANCE.
 */
package app.coroutine3;

public final class ReconnectEvent implements InternalEvent {
    public static final ReconnectEvent INSTANCE = new ReconnectEvent();
}

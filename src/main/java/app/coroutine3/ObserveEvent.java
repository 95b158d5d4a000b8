/*
 * Stateless InternalEvent used through its single shared INSTANCE.
 */
package app.coroutine3;

public final class ObserveEvent implements InternalEvent {
    public static final ObserveEvent INSTANCE = new ObserveEvent();
}

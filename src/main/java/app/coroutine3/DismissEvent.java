/*
 * Stateless InEvent used through its single shared INSTANCE.
 */
package app.coroutine3;

public final class DismissEvent implements InEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}

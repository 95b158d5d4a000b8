/*
 * Stateless InternalEvent used through its single shared INSTANCE.
 */
package app.coroutine3;

public final class StopEvent implements InternalEvent {
    public static final StopEvent INSTANCE = new StopEvent();
}

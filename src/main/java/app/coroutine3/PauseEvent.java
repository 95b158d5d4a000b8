/*
 * Stateless InternalEvent used through its single shared INSTANCE.
 */
package app.coroutine3;

public final class PauseEvent implements InternalEvent {
    public static final PauseEvent INSTANCE = new PauseEvent();
}

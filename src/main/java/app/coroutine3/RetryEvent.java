/*
 * Stateless InEvent used through its single shared INSTANCE.
 */
package app.coroutine3;

public final class RetryEvent implements InEvent {
    public static final RetryEvent INSTANCE = new RetryEvent();
}

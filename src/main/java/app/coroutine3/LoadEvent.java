/*
 * Stateless InEvent used through its single shared INSTANCE.
 */
package app.coroutine3;

public final class LoadEvent implements InEvent {
    public static final LoadEvent INSTANCE = new LoadEvent();
}

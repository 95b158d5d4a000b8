package app.coroutine3;

/**
 * An input event of the feed controller (load, refresh clicked, retry, dismiss, ...).
 */
public interface InEvent {
}

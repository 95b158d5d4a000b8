package callback;

/**
 * Receives the items of an event stream one by one, and a reset when the stream starts over.
 */
public interface EventCallback {

    void onReset();

    void onItem(int index, Object item);
}

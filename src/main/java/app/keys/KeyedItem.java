package app.keys;

/**
 * An item that carries its own key, so a key resolver can read it.
 */
public interface KeyedItem {

    int getKey();
}

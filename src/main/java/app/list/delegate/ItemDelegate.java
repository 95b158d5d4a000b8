package app.list.delegate;

/**
 * Binds one kind of list item to its view; kept next to each item in the list's parallel arrays.
 */
public interface ItemDelegate {
}

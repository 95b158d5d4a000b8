package app.list;

/**
 * The factory that builds the views of one kind of list item; kept next to each item in the
 * list's parallel arrays.
 */
public interface ItemFactory {
}

package app.list;

/**
 * The kind of an item of a list: items of one kind share a view type; kept next to each item in the
 * list's parallel arrays.
 */
public interface ItemType {
}

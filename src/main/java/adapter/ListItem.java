package adapter;

/**
 * Marker for an item that a list adapter shows; items compare by value (equals/hashCode).
 */
public interface ListItem {
}

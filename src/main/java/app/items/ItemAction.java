package app.items;

/**
 * What a click on a list item does; set on the item's holder when it is bound.
 */
public interface ItemAction {
    void run();
}

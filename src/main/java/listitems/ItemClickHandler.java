package listitems;

/**
 * Told when a clickable row of a list is tapped (the chat's button messages: the renderer of kind 1
 * in {@code chatitems.MessageRenderer}); it receives the row's item.
 */
public interface ItemClickHandler {

    void onItemClick(Object item);
}

package app.events;

import java.util.List;

/**
 * Takes a whole list of items to show.
 */
public interface ItemsConsumer<T> {

    void bindItems(List<T> items);
}

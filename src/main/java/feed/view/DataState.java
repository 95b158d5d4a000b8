package feed.view;

/**
 * What the feed view shows as data: nothing yet, or the loaded items.
 */
public interface DataState {
}

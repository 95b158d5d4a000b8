package introduction;

/**
 * What the introduction screen shows: nothing yet ({@link EmptyState}) or a list of items
 * ({@link ItemListState}).
 */
public interface ScreenState {
}

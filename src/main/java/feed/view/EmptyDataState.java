/*
 * Data state that makes render clear the list and drop the last bound publications.
 */
package feed.view;

public final class EmptyDataState implements DataState {
    public static final EmptyDataState INSTANCE = new EmptyDataState();
}

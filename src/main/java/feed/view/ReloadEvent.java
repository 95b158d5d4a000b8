/*
 * Stateless feed event shared through its single INSTANCE.
 */
package feed.view;

public final class ReloadEvent implements FeedEvent {
    public static final ReloadEvent INSTANCE = new ReloadEvent();
}

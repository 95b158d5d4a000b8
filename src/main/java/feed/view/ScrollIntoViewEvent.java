/*
 * Event that scrollToNewItems emits, shared through its single INSTANCE.
 */
package feed.view;

public final class ScrollIntoViewEvent implements FeedEvent {
    public static final ScrollIntoViewEvent INSTANCE = new ScrollIntoViewEvent();
}

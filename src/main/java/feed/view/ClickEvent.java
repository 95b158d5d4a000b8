/*
 * Stateless event, shared through INSTANCE, that FeedCallback emits on confirm or refresh.
 */
package feed.view;

public final class ClickEvent implements FeedEvent {
    public static final ClickEvent INSTANCE = new ClickEvent();
}

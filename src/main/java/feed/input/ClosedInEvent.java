/*
 * Singleton view event that the feed input handler maps to ScrollAction.
 */
package feed.input;

public final class ClosedInEvent implements FeedInputEvent
{
    public static final ClosedInEvent INSTANCE = new ClosedInEvent();
}

/*
 * Singleton action the feed input handler emits for a ClosedInEvent.
 */
package feed.input;

public final class ScrollAction implements FeedInputAction
{
    public static final ScrollAction INSTANCE = new ScrollAction();
}

/*
 * Singleton action the feed input handler emits for an OpenedInEvent.
 */
package feed.input;

public final class ClearAction implements FeedInputAction
{
    public static final ClearAction INSTANCE = new ClearAction();
}

/*
 * Singleton view event that the feed input handler maps to ClearAction.
 */
package feed.input;

public final class OpenedInEvent implements FeedInputEvent
{
    public static final OpenedInEvent INSTANCE = new OpenedInEvent();
}

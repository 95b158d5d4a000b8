/*
 * Singleton view event that the feed input handler maps to ReloadAction.
 */
package feed.input;

public final class DismissedInEvent implements FeedInputEvent
{
    public static final DismissedInEvent INSTANCE = new DismissedInEvent();
}

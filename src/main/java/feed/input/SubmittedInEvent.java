/*
 * Singleton view event that the feed input handler maps to DismissAction.
 */
package feed.input;

public final class SubmittedInEvent implements FeedInputEvent
{
    public static final SubmittedInEvent INSTANCE = new SubmittedInEvent();
}

/*
 * Singleton action the feed input handler emits for a SubmittedInEvent.
 */
package feed.input;

public final class DismissAction implements FeedInputAction
{
    public static final DismissAction INSTANCE = new DismissAction();
}

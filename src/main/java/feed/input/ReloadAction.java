/*
 * Singleton action the feed input handler emits for a DismissedInEvent.
 */
package feed.input;

public final class ReloadAction implements FeedInputAction
{
    public static final ReloadAction INSTANCE = new ReloadAction();
}

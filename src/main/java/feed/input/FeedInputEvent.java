package feed.input;

/**
 * An input event of the feed screen (opened, closed, dismissed, refresh, submitted), routed by
 * {@link FeedInputEventHandler}.
 */
public interface FeedInputEvent {
}

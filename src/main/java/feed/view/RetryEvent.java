/*
 * Stateless feed event, shared through one INSTANCE.
 */
package feed.view;

public final class RetryEvent implements FeedEvent {
    public static final RetryEvent INSTANCE = new RetryEvent();
}

package feed;

import jobs.CancellableJob;

/**
 * The feed loading part of the dashboard's RecommendationsController: its pending load job,
 * which ComponentHolder.cancelAll cancels and clears (null while nothing is loading).
 */
public final class FeedLoader {
    public CancellableJob pendingJob;
}

package loading;

import jobs.CancellableJob;

/**
 * The recommendations loading part of the dashboard's RecommendationsController: its pending
 * load job, which ComponentHolder.cancelAll cancels and clears (null while nothing is loading).
 */
public final class RecommendationsLoader {
    public CancellableJob pendingJob;
}

package jobs;

/**
 * Launches a suspending task on a background-task interactor (what RecommendationsController
 * keeps as the dashboard view model's loadJob); the same launch as subscriptions.Subscriptions.
 */
public final class AsyncRunner {
    private AsyncRunner() {
    }

    public static feed.FeedResult launch(async.AsyncTaskChain interactor, Object task) {
        return subscriptions.Subscriptions.subscribe(interactor, task);
    }
}

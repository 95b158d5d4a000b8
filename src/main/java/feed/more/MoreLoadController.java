package feed.more;

import androidx.lifecycle.LifecycleCoroutineScope;

/**
 * Handles the feed's load-more events (its flow) within the lifecycle, reporting failures to the
 * error reporter; its results go to the feed's event flow.
 */
public final class MoreLoadController {
    public final Object input;
    public final Object events;
    public final LifecycleCoroutineScope lifecycleOwner;
    public final Object errorReporter;
    public final Object repository;
    public final Object lifecycle;

    public MoreLoadController(Object input, Object events, LifecycleCoroutineScope lifecycleOwner, Object errorReporter, Object repository, Object lifecycle) {
        this.input = input;
        this.events = events;
        this.lifecycleOwner = lifecycleOwner;
        this.errorReporter = errorReporter;
        this.repository = repository;
        this.lifecycle = lifecycle;
    }
}

package feed.load;

import androidx.lifecycle.LifecycleCoroutineScope;

/**
 * Handles one kind of the feed's input events (its flow) within the lifecycle, reporting failures
 * to the error reporter; its results go to the feed's event flow.
 */
public final class LoadHandler {
    public final Object input;
    public final Object events;
    public final LifecycleCoroutineScope lifecycleOwner;
    public final Object errorReporter;
    public final Object repository;

    public LoadHandler(Object input, Object events, LifecycleCoroutineScope lifecycleOwner, Object errorReporter, Object repository) {
        this.input = input;
        this.events = events;
        this.lifecycleOwner = lifecycleOwner;
        this.errorReporter = errorReporter;
        this.repository = repository;
    }
}

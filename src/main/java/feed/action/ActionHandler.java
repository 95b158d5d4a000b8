package feed.action;

import androidx.lifecycle.LifecycleCoroutineScope;

/**
 * Handles the feed's action events (its flow) within the lifecycle, reporting failures to the
 * error reporter and keeping its state in the saved-state registry; its results go to the feed's
 * event flow.
 */
public final class ActionHandler {
    public final Object input;
    public final Object events;
    public final LifecycleCoroutineScope lifecycleOwner;
    public final Object errorReporter;
    public final Object repository;
    public final Object savedStateRegistry;

    public ActionHandler(Object input, Object events, LifecycleCoroutineScope lifecycleOwner, Object errorReporter, Object repository, Object savedStateRegistry) {
        this.input = input;
        this.events = events;
        this.lifecycleOwner = lifecycleOwner;
        this.errorReporter = errorReporter;
        this.repository = repository;
        this.savedStateRegistry = savedStateRegistry;
    }
}

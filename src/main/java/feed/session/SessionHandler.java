package feed.session;

import androidx.lifecycle.LifecycleCoroutineScope;

/**
 * Follows the user session through the token provider within the lifecycle, reporting failures to
 * the error reporter and keeping its state in the saved-state registry; its results go to the
 * feed's event flow.
 */
public final class SessionHandler {
    public final Object tokenProvider;
    public final Object events;
    public final LifecycleCoroutineScope lifecycleOwner;
    public final Object errorReporter;
    public final Object savedStateRegistry;
    public final Object lifecycle;

    public SessionHandler(Object tokenProvider, Object events, LifecycleCoroutineScope lifecycleOwner, Object errorReporter, Object savedStateRegistry, Object lifecycle) {
        this.tokenProvider = tokenProvider;
        this.events = events;
        this.lifecycleOwner = lifecycleOwner;
        this.errorReporter = errorReporter;
        this.savedStateRegistry = savedStateRegistry;
        this.lifecycle = lifecycle;
    }
}

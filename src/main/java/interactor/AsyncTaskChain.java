package interactor;

/**
 * The asynchronous UI interactor a kind-10 {@code app.dispatch2.ZenbebexDatabaseHolder} keeps
 * together with the location repository, the profile cache and the debug-meta task.
 */
public final class AsyncTaskChain {
}

package app.background;

import kotlin.coroutines.Continuation;

/**
 * A sync that runs in the background only when it is due: {@code syncIfDue} returns false at once
 * while the last sync is still recent, and otherwise runs the sync.
 */
public interface BackgroundSync {
    Object syncIfDue(Continuation continuation);
}

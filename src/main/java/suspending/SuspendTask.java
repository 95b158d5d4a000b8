package suspending;

import kotlin.coroutines.Continuation;

/**
 * A job run from a coroutine; it may suspend, and gives back its result or the suspended marker.
 */
public interface SuspendTask {
    Object execute(Continuation continuation);
}

package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** The dispatcher a screen's list work runs on, off the main thread. */
public final class TaskDispatcher {

    public final CoroutineDispatcher dispatcher;

    public TaskDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}

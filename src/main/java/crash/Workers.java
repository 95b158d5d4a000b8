package crash;

import java.util.concurrent.Executor;

/** The crash reporter's worker: the executor its report work runs on, in order. */
public final class Workers {
    public final Executor executor;

    public Workers(Executor executor) {
        this.executor = executor;
    }
}

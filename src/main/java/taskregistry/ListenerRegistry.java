package taskregistry;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners waiting on a task, guarded by {@link #lock}; a listener is removed again when its
 * task completes (the completion role of {@code io.sentry.internal.debugmeta.c_2}).
 */
public final class ListenerRegistry {
    public final Object lock = new Object();
    public final List<progress.TaskListener> listeners = new ArrayList<>();
}

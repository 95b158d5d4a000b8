package scope;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * The thread-local values a coroutine context installs: each thread context element with the
 * value it replaced, so that they can be restored in reverse order.
 */
public final class ScopedValueArray {

    public final CoroutineContext threadKey;
    public final Object[] values;
    public final ThreadContextElement[] entries;
    public int size;

    public ScopedValueArray(CoroutineContext threadKey, int capacity) {
        this.threadKey = threadKey;
        this.values = new Object[capacity];
        this.entries = new ThreadContextElement[capacity];
    }

    /** Restores the previous values, last installed first. */
    @SuppressWarnings("unchecked")
    public void restore(CoroutineContext context) {
        for (int i = entries.length - 1; i >= 0; i--) {
            ThreadContextElement element = entries[i];
            if (element != null) {
                element.restoreThreadContext(context, values[i]);
            }
        }
    }
}

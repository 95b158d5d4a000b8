package listeners;

import kotlin.jvm.functions.Function0;

/** A web view error listener that runs its callback when a page fails to load. */
public final class ResourceListener {
    public final Function0 callback;

    public ResourceListener(Function0 callback) {
        this.callback = callback;
    }
}

package storage;

import android.content.Context;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class ContextStore {
    public Context context;

    public ContextStore(Context context) {
        this.context = context;
    }
}

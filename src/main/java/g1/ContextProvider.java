package g1;

import android.content.Context;

/**
 * Hands out the application context for the work picked by {@link #kind}; kind 1 is the lottie
 * network cache, which keeps its files under the context's cache directory.
 */
public final class ContextProvider {

    public final int kind;
    public final Context context;

    public ContextProvider(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }
}

package app.context;

import android.content.Context;

/** The graph module that holds the application context its providers build their parts with. */
public final class ContextModule {

    public final Object context;

    public ContextModule(Context context) {
        this.context = context;
    }
}

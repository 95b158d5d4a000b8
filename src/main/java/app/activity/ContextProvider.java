package app.activity;

import android.content.Context;

/** Gives its users the context they build intents and files with. */
public abstract class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}

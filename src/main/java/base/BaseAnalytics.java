package base;

import android.content.Context;

/**
 * Base of the analytics senders: keeps the context that event names are read from (string
 * resources).
 */
public abstract class BaseAnalytics {

    public final Context context;

    protected BaseAnalytics(Context context) {
        this.context = context;
    }
}

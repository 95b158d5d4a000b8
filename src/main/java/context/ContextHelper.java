package context;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

/** The context a screen part works in: its resources and a layout inflater for it. */
public final class ContextHelper {

    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }

    public ContextHelper(LayoutInflater inflater) {
        this(inflater.getContext());
    }

    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        return context.getResources();
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }
}

package app.uikit;

import android.view.View;

/**
 * A screen's content as a fragment keeps it: the inflated view and the provider of the controller
 * that drives it (built together once, then reused while the screen lives).
 */
public final class ContentViewHolder {
    public final View view;
    public final Object controller;

    public ContentViewHolder(View view, Object controller) {
        this.view = view;
        this.controller = controller;
    }
}

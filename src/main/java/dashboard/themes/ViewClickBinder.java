/*
 * Widget that, when built, sets the given view's click listener to an ActionClickListener carrying
 * this binder, and keeps a cookie store, a span provider and a mutable pending slot.
 */
package dashboard.themes;

import android.view.View;

import app.background.DebouncedClickAction;

import cookies.CookieStore;

import app.themes.SpanProvider;

import ui.gallery.ActionClickListener;
import ui.widget.Widget;

public final class ViewClickBinder implements Widget {
    /**
     * Starts null; the constructor leaves it unset.
     */
    public DebouncedClickAction pendingState;
    public final CookieStore clickAction;
    public final SpanProvider eventSink;

    public ViewClickBinder(View view, CookieStore clickAction, SpanProvider eventSink) {
        this.clickAction = clickAction;
        this.eventSink = eventSink;
        view.setOnClickListener(new ActionClickListener(6, this));
    }
}

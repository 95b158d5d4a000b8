/*
 * Holds the title and subtitle views of a coloured theme row and the click action a binder
 * installs later. Clicks on the row view go through ClickDebouncer with a 1000 window to a
 * MultiTask holding this holder.
 */
package app.themes;

import android.view.View;
import android.widget.TextView;

import app.autoupdate.papers.MultiTask;

import clicks.ClickDebouncer;

import ui.widget.Widget;

public final class ThemeColoredViewHolder implements Widget {
    public final TextView subtitleView;
    /**
     * Null until ThemeItemBinder sets it, which it does on every bind.
     */
    public ThemeItemClickAction clickHandler = null;
    public final TextView titleView;

    public ThemeColoredViewHolder(View view, TextView titleView, TextView subtitleView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        ClickDebouncer.debounce(view, 1000L, new MultiTask(18, this));
    }
}

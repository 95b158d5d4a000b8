/*
 * Holds the title and subtitle views of a plain theme row and the click action ThemeItemBinder
 * sets. Row clicks pass through ClickDebouncer with a 1000 window to a MultiTask holding this
 * holder.
 */
package app.themes;

import android.view.View;
import android.widget.TextView;

import app.autoupdate.papers.MultiTask;

import clicks.ClickDebouncer;

import ui.widget.Widget;

public final class ThemeViewHolder implements Widget {
    public final TextView subtitleView;
    public ThemeItemClickAction clickHandler = null;
    public final TextView titleView;

    public ThemeViewHolder(View view, TextView titleView, TextView subtitleView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        ClickDebouncer.debounce(view, 1000L, new MultiTask(17, this));
    }
}

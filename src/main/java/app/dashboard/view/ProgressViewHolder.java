package app.dashboard.view;

import android.view.View;

import app.dashboard.MultiActionFunction;
import app.holders.SecondTaskHolder;
import app.sync.SharedTaskHolder;

import quiz3.DispatchTask;

import ui.widget.Widget;

/**
 * The dashboard's progress card: its root view, its views, the icon (image view and logger) and
 * the tasks its clicks run: {@code firstTask} opens the statistics, {@code secondTask} opens one
 * statistics item.
 */
public final class ProgressViewHolder extends SecondTaskHolder implements Widget {

    public final View view;
    public final ProgressViews views;
    public final SharedTaskHolder icon;
    public DispatchTask firstTask;
    public MultiActionFunction secondTask;

    public ProgressViewHolder(View view, ProgressViews views, SharedTaskHolder icon) {
        this.view = view;
        this.views = views;
        this.icon = icon;
    }
}

/*
 * Inflates a layout into a ViewWidget and pairs the view with the Widget that the WidgetFinder
 * finds in it. The parent defaults to the RecyclerView given at construction.
 */
package ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import xq.j;

public final class InflatingWidgetFactory implements WidgetFactory {
    public final ViewGroup defaultParent;
    public final int layoutRes;
    public final WidgetFinder viewFinder;

    public InflatingWidgetFactory(int layoutRes, WidgetFinder widgetFinder, RecyclerView view) {
        this.layoutRes = layoutRes;
        this.viewFinder = widgetFinder;
        this.defaultParent = view;
    }

    @Override
    public final ViewWidget createWidget(Context context, ViewGroup viewGroup) {
        j.e(context, "context");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        // A parent passed by the caller wins; a null parent falls back to the default
        // RecyclerView.
        ViewGroup viewGroup2 = defaultParent;
        if (viewGroup != null) {
            viewGroup2 = viewGroup;
        }
        // With attachToRoot false, the parent only supplies layout params; adding the view to a
        // parent is left to the caller.
        View viewInflate = layoutInflaterFrom.inflate(layoutRes, viewGroup2, false);
        j.b(viewInflate);
        Widget widget = viewFinder.findWidget(viewInflate);
        return new ViewWidget(viewInflate, widget);
    }
}

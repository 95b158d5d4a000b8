/*
 * Inflates a layout under the caller's parent and pairs the view with the shared EmptyWidget.
 */
package ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import xq.j;

public final class LayoutWidgetFactory implements WidgetFactory {
    public final int layoutRes;

    public LayoutWidgetFactory(RecyclerView defaultParent, int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public final ViewWidget createWidget(Context context, ViewGroup viewGroup) {
        // The caller's parent is passed straight through. With attachToRoot false, the view is not
        // added to it.
        View viewInflate = LayoutInflater.from(context).inflate(layoutRes, viewGroup, false);
        j.b(viewInflate);
        EmptyWidget emptyWidget = EmptyWidget.INSTANCE;
        return new ViewWidget(viewInflate, emptyWidget);
    }
}

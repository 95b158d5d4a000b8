/*
 * Holds the views of one dashboard card and its click action; DashboardCardBinder sets the texts,
 * the icon and clickListener after construction.
 */
package app.dashboard2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dictionary.ui.ActionClickListener;

import ui.widget.Widget;

import kotlin.jvm.functions.Function0;

public final class DashboardCardView implements Widget {
    public final View root;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;
    public Function0 clickListener;

    public DashboardCardView(View root, TextView title, TextView subtitle, ImageView icon) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;

        // The root's listener is attached once, here, and is given this view rather than
        // clickListener, which is still null at this point.
        ActionClickListener listener =
                new ActionClickListener(27, this);
        root.setOnClickListener(listener);
    }


}

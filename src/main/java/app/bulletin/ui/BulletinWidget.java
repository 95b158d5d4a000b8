/*
 * Holds the views of one recommended-bulletin list item and the state a binder writes into them:
 * the bound model and the click action. The constructor fixes the views and the price format, and
 * attaches a debounced click listener to the root view.
 */
package app.bulletin.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.format.DecorationSpec;
import app.recommendations2.RecommendedBulletinInfo;
import app.screens.TaskDispatcher;
import app.tasks2.SwitchTask;
import app.view.ClickDebouncer;
import com.facebook.drawee.view.SimpleDraweeView;
import ui.widget.Widget;

public final class BulletinWidget implements Widget {
    public final Context context;
    public final SimpleDraweeView image;
    public final TextView price;
    public final DecorationSpec priceFormat;
    public RecommendedBulletinInfo boundModel;
    public final TextView title;
    public SwitchTask clickAction;

    public BulletinWidget(View view, Context context, SimpleDraweeView image, TextView title, TextView price, DecorationSpec priceFormat) {
        super();
        this.context = context;
        this.image = image;
        this.title = title;
        this.price = price;
        this.priceFormat = priceFormat;
        // The 1000 ms interval goes to the debouncer, and the dispatcher receives code 19 and this
        // widget, whose boundModel and clickAction WidgetBinder fills on each bind.
        ClickDebouncer.setDebouncedClickListener(view, 1000L, new TaskDispatcher(19, this));
    }
}

/*
 * View holder for a text banner: the title and message views, plus the banner id and the kind-2
 * action runner that BannerWidgetBinder stores on bind.
 */
package dashboard.banner;

import android.view.View;
import android.widget.TextView;

import app.dictionary.ui.ActionClickListener;

import ui.widget.Widget;

public final class BannerTextHolder implements Widget {
    public final TextView titleView;
    public final TextView messageView;
    public Long timestamp;
    public BannerActionRunner action;

    public BannerTextHolder(View view, TextView titleView, TextView messageView) {
        this.titleView = titleView;
        this.messageView = messageView;
        view.setOnClickListener(new ActionClickListener(19, this));
    }
}

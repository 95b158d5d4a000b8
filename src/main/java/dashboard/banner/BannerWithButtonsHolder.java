/*
 * View holder for a banner with a button: three text views, plus the banner id and two action
 * runners that BannerWidgetBinder fills in.
 */
package dashboard.banner;

import android.view.View;
import android.widget.TextView;

import ui.widget.Widget;

public final class BannerWithButtonsHolder implements Widget {
    public final TextView titleView;
    public final TextView primaryView;
    public final TextView secondaryView;
    public Long timestamp;
    public BannerActionRunner primaryAction;
    public BannerActionRunner secondaryAction;

    public BannerWithButtonsHolder(TextView titleView, TextView primaryView, TextView secondaryView, View view) {
        this.titleView = titleView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        // The root view triggers primaryAction and the secondary text view triggers
        // secondaryAction.
        view.setOnClickListener(new BannerClickListener(this, 0));
        secondaryView.setOnClickListener(new BannerClickListener(this, 1));
    }
}

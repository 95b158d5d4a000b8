/*
 * Holds the geo banner's title and subtitle views and the actions its buttons trigger. Each button
 * is wired to a GeoBannerClickListener whose mode selects hide, change city or dismiss. The action
 * fields start null, are set from outside, and are read at the moment of each click.
 */
package app.dashboard.geo;

import android.view.View;
import android.widget.TextView;

import app.tasks2.SwitchTask;

import bannermodel.BannerModel;

import ui.widget.Widget;

public final class GeoBannerView implements Widget {
                public BannerModel banner1;

        public GeoBannerView(
                final TextView titleView, 
                final TextView subtitleView, 
                final TextView dismissButton, 
                final TextView changeCityButton, 
                final View hideButton
        ) {
            this.titleView = titleView;
            this.subtitleView = subtitleView;
            hideButton.setOnClickListener(new GeoBannerClickListener(this, 0));
            changeCityButton.setOnClickListener(new GeoBannerClickListener(this, 1));
            dismissButton.setOnClickListener(new GeoBannerClickListener(this, 2));
        }

        

        public final TextView titleView;
        public final TextView subtitleView;
        public SwitchTask dismissAction;
        public GeoBannerAction changeCityAction;
        public GeoBannerAction hideAction;
    }

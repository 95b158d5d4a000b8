package app.dashboard.bind;

import app.dashboard.geo.GeoBannerController;
import app.list.WidgetList;
import app.ui.binding.WidgetBinder;

import binding.ItemBinding;

import listwidget.ResultBinder;

/**
 * A list update that binds a geo banner into the dashboard list ({@code kind} kept as given): the
 * geo banner section holds just the banner widget (the controller's item factory), which the geo
 * banner binder (WidgetBinder kind 1) fills with the banner's texts and the controller's actions.
 */
public final class BannerBindAction implements ResultBinder {
    public final Object controller;
    public final Object banner;
    public final Object geoBanner;
    public final int kind;

    public BannerBindAction(Object controller, Object banner, Object geoBanner, int kind) {
        this.controller = controller;
        this.banner = banner;
        this.geoBanner = geoBanner;
        this.kind = kind;
    }

    @Override
    public void bind(Object target, ItemBinding binding) {
        WidgetList widgetList = (WidgetList) target;
        // Cleared first, so a rebind keeps a single banner (as the information banner's binder).
        widgetList.clear();
        widgetList.addWidget(((GeoBannerController) controller).bannerEvents).parent =
                new WidgetBinder(banner, controller, geoBanner, 1);
    }
}

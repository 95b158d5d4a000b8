/*
 * Fills the dashboard's banner section: bind empties the WidgetList, adds a single widget and
 * wires it to a BannerWidgetBinder of the matching kind. Kind 0 pairs ButtonBanner data with the
 * autoUpdateWidget factory, and any other kind pairs TextBanner data with bannerWidget.
 */
package dashboard.banner;

import app.list.WidgetList;

import binding.ItemBinding;

import ui.list.ListBinding;

import listwidget.ResultBinder;

import model.InformationBanner;

public final class BannerBinder implements ResultBinder {

    /**
     * Set by showBanner: 0 for a ButtonBanner, 1 for a TextBanner. It must agree with the banner's
     * type because BannerWidgetBinder casts on it.
     */
    public final int kind;
    public final InformationBannerPresenter presenter;
    public final InformationBanner banner;

    public BannerBinder(int i, InformationBanner informationBanner, InformationBannerPresenter informationBannerPresenter) {
        this.kind = i;
        this.presenter = informationBannerPresenter;
        this.banner = informationBanner;
    }

    @Override
    public final void bind(Object obj, ItemBinding binding) {
        int i = this.kind;
        WidgetList widgetList = (WidgetList) obj;
        // The section's binding is the dashboard list's BindingNode.
        node.BindingNode listBinding = (node.BindingNode) binding;
        switch (i) {
            case 0:
                widgetList.clear();
                InformationBannerPresenter informationBannerPresenter = this.presenter;
                widgetList.addWidget(informationBannerPresenter.autoUpdateWidget).parent = new BannerWidgetBinder(0, this.banner, informationBannerPresenter);
                break;
            default:
                widgetList.clear();
                InformationBannerPresenter informationBannerPresenter2 = this.presenter;
                widgetList.addWidget(informationBannerPresenter2.bannerWidget).parent = new BannerWidgetBinder(1, this.banner, informationBannerPresenter2);
                break;
        }
    }
}

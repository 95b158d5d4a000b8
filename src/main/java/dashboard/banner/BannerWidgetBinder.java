/*
 * Copies one banner's data into the view holder the list hands it and attaches the action runners
 * that the holder's click listeners call. Kind 0 pairs a ButtonBanner with a
 * BannerWithButtonsHolder, and any other kind pairs a TextBanner with a BannerTextHolder; a
 * mismatched pair fails on the casts. In both branches timestamp receives the banner id.
 */
package dashboard.banner;

import android.widget.TextView;

import model.ButtonBanner;
import model.InformationBanner;
import model.TextBanner;

import runtime.Intrinsics;

import ui.widget.Widget;

import ui.widget.WidgetListener;

public final class BannerWidgetBinder implements WidgetListener {
    public final int kind;
    public final InformationBanner banner;
    public final InformationBannerPresenter presenter;

    public BannerWidgetBinder(int i, InformationBanner informationBanner, InformationBannerPresenter informationBannerPresenter) {
        this.kind = i;
        this.banner = informationBanner;
        this.presenter = informationBannerPresenter;
    }

    @Override // ui.widget.WidgetListener
    public final void onWidget(Widget widget) {
        switch (this.kind) {
            case 0:
                BannerWithButtonsHolder bannerWithButtonsHolder = (BannerWithButtonsHolder) widget;
                Intrinsics.checkNotNullParameter(bannerWithButtonsHolder, "widget");
                InformationBanner informationBanner = this.banner;
                ButtonBanner buttonBanner = (ButtonBanner) informationBanner;
                TextView textView = bannerWithButtonsHolder.titleView;
                Intrinsics.checkNotNullParameter(buttonBanner, "data");
                bannerWithButtonsHolder.timestamp = Long.valueOf(buttonBanner.id);
                String str = buttonBanner.title;
                // A null title hides the view with GONE (8); otherwise the view is made VISIBLE
                // (0) and filled. So a holder bound again after a titleless banner shows its title
                // once more.
                if (str == null) {
                    textView.setVisibility(8);
                } else {
                    textView.setVisibility(0);
                    textView.setText(str);
                }
                // The message goes into primaryView and the button label into secondaryView. A
                // click on secondaryView runs secondaryAction (kind 1), which opens the link; a
                // click on the whole card runs kind 0, which dismisses.
                bannerWithButtonsHolder.primaryView.setText(buttonBanner.message);
                bannerWithButtonsHolder.secondaryView.setText(buttonBanner.buttonText);
                InformationBannerPresenter informationBannerPresenter = this.presenter;
                bannerWithButtonsHolder.primaryAction = new BannerActionRunner(0, informationBanner, informationBannerPresenter);
                bannerWithButtonsHolder.secondaryAction = new BannerActionRunner(1, informationBanner, informationBannerPresenter);
                break;
            default:
                BannerTextHolder bannerTextHolder = (BannerTextHolder) widget;
                Intrinsics.checkNotNullParameter(bannerTextHolder, "widget");
                InformationBanner informationBanner2 = this.banner;
                TextBanner textBanner = (TextBanner) informationBanner2;
                TextView textView2 = bannerTextHolder.titleView;
                Intrinsics.checkNotNullParameter(textBanner, "data");
                bannerTextHolder.timestamp = Long.valueOf(textBanner.id);
                String str2 = textBanner.title;
                if (str2 == null) {
                    textView2.setVisibility(8);
                } else {
                    textView2.setVisibility(0);
                    textView2.setText(str2);
                }
                bannerTextHolder.messageView.setText(textBanner.message);
                // Text banners get only the kind-2 runner, which records a "default" dismissal.
                bannerTextHolder.action = new BannerActionRunner(2, informationBanner2, this.presenter);
                break;
        }
    }
}

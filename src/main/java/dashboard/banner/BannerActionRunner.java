/*
 * Runs one of three banner reactions as a no-argument Callback built by BannerWidgetBinder, chosen
 * by kind. Kinds 0 and 2 record a dismissal through the presenter and clear its cached banner.
 * Kind 1 opens the button banner's link, either as a VIEW intent or in WebActivity, and then emits
 * a BannerCloseEvent. Every branch returns the SyncJob unit value.
 */
package dashboard.banner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.navigation.ActivityLauncher;

import core.SyncJob;

import coroutines.CoroutineUtil;

import functions.Callback;

import kotlin.NoWhenBranchMatchedException;


import model.BannerAction;
import model.BrowserAction;
import model.ButtonBanner;
import model.InformationBanner;
import model.TextBanner;
import model.WebViewAction;

import ru.mibevia.pdd.android.app.web.WebActivity;

import runtime.Intrinsics;

public final class BannerActionRunner implements Callback {
    /**
     * 0 runs the button banner's dismissal, 1 opens its link, and any other value runs the text
     * banner's dismissal. The banner must be a ButtonBanner for 0 and 1 and a TextBanner
     * otherwise, or the casts throw.
     */
    public final int kind;
    public final InformationBannerPresenter presenter;
    public final InformationBanner banner;

    public BannerActionRunner(int i, InformationBanner informationBanner, InformationBannerPresenter informationBannerPresenter) {
        this.kind = i;
        this.presenter = informationBannerPresenter;
        this.banner = informationBanner;
    }

    @Override // functions.Callback
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit syncJob = SyncJob.INSTANCE;
        InformationBanner informationBanner = this.banner;
        InformationBannerPresenter informationBannerPresenter = this.presenter;
        switch (i) {
            case 0:
                // The label ends up in the BannerActionEvent. Clearing properties[1], the cached
                // banner, afterwards leaves the presenter's constructor no cached banner to show
                // again.
                informationBannerPresenter.recordAction(((ButtonBanner) informationBanner).id, "with_button");
                informationBannerPresenter.bannerState.setValue(informationBannerPresenter, InformationBannerPresenter.properties[1], null);
                return syncJob;
            case 1:
                ButtonBanner buttonBanner = (ButtonBanner) informationBanner;
                long bannerId = buttonBanner.id;
                BannerAction bannerAction = buttonBanner.action;
                routing.Router activityLauncher = informationBannerPresenter.bus;
                if (bannerAction instanceof BrowserAction) {
                    String str = ((BrowserAction) bannerAction).url;
                    Intrinsics.checkNotNullParameter(str, "url");
                    launcher.ActivityLauncher.startActivitySafely(activityLauncher.getContext(), new Intent("android.intent.action.VIEW", Uri.parse(str)));
                } else {
                    // Any BannerAction other than these two types ends here with
                    // NoWhenBranchMatchedException, before the close event is emitted.
                    if (!(bannerAction instanceof WebViewAction)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String str2 = ((WebViewAction) bannerAction).url;
                    Intrinsics.checkNotNullParameter(str2, "url");
                    Context context = activityLauncher.getContext();
                    // WebActivity receives the URL, a null title and permission to use dark mode
                    // as extras.
                    Intent intentPutExtra = new Intent(context, (Class<?>) WebActivity.class).putExtra("URL", str2).putExtra("TITLE", (String) null).putExtra("CAN_USE_DARK_MODE", true);
                    Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
                    activityLauncher.startActivity(intentPutExtra);
                }
                CoroutineUtil.emit(informationBannerPresenter.store, informationBannerPresenter.lifecycle, new BannerCloseEvent(bannerId));
                return syncJob;
            default:
                informationBannerPresenter.recordAction(((TextBanner) informationBanner).id, "default");
                informationBannerPresenter.bannerState.setValue(informationBannerPresenter, InformationBannerPresenter.properties[1], null);
                return syncJob;
        }
    }
}

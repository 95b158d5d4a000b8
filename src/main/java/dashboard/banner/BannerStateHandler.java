/*
 * One-argument callbacks that feed state changes into InformationBannerPresenter, with the branch
 * picked by kind. Kind 0 is registered in the ListenerRegistry and receives the auto-update flag.
 * Kind 1 is the BannerLoader's callback and receives a loaded banner or null.
 */
package dashboard.banner;

import core.SyncJob;

import dashboard.items.ComponentFactory;

import delegates.StateDelegate;

import kotlin.jvm.functions.Function1;

import ui.list.ListBinding;

import model.InformationBanner;

import kotlin.reflect.KProperty;

import runtime.Intrinsics;

public final class BannerStateHandler implements Function1 {
    public final int kind;
    public final InformationBannerPresenter presenter;

    public BannerStateHandler(InformationBannerPresenter informationBannerPresenter, int i) {
        this.kind = i;
        this.presenter = informationBannerPresenter;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                // A null flag throws NullPointerException. Only the first flag is stored: while
                // the saved value is null it is seeded, and later values are ignored. Example: if
                // true is seeded, a later false still leaves true and nothing loads; if false is
                // seeded, loadBanner runs on this and on every later call.
                bool.getClass();
                InformationBannerPresenter informationBannerPresenter = this.presenter;
                StateDelegate autoUpdateState = informationBannerPresenter.autoUpdateState;
                KProperty[] properties = InformationBannerPresenter.properties;
                if (((Boolean) autoUpdateState.getValue(informationBannerPresenter, properties[0])) == null) {
                    autoUpdateState.setValue(informationBannerPresenter, properties[0], bool);
                }
                if (Intrinsics.areEqual((Boolean) autoUpdateState.getValue(informationBannerPresenter, properties[0]), Boolean.FALSE)) {
                    informationBannerPresenter.cacheStore.loadBanner();
                }
                return SyncJob.INSTANCE;
            default:
                InformationBanner banner = (InformationBanner) obj;
                final InformationBannerPresenter informationBannerPresenter2 = this.presenter;
                // The result is cached before it is displayed. A null result therefore clears the
                // cache, and the section gets the same ComponentFactory(9) update that
                // recordAction makes.
                informationBannerPresenter2.bannerState.setValue(informationBannerPresenter2, InformationBannerPresenter.properties[1], banner);
                if (banner == null) {
                    informationBannerPresenter2.dispatcher.getBinding().update(new ComponentFactory(9));
                } else {
                    informationBannerPresenter2.showBanner(banner);
                }
                return SyncJob.INSTANCE;
        }
    }
}

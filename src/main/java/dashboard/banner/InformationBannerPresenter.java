/*
 * Drives the dashboard's information banner: it keeps the auto-update flag and the last loaded
 * banner in saved state, picks the list binding for the banner type and records dismissals. The
 * constructor wires BannerStateHandler kind 0 to the listener registry and kind 1 to the
 * BannerLoader. When the flag is false, it then shows the cached banner or starts a load.
 * BannerBinder, BannerWidgetBinder and BannerActionRunner all call back into this object for its
 * widget factories, state delegates, router and event store.
 */
package dashboard.banner;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.list.ListWidget;

import app.provider.ContextHolder;

import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;

import coroutines.CoroutineUtil;

import coroutines.flow.StateStore;

import dashboard.BannerLoader;

import dashboard.items.ComponentFactory;

import delegates.StateDelegate;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import ui.list.ListBinding;

import listwidget.BindableWidget;

import model.ButtonBanner;
import model.InformationBanner;
import model.TextBanner;

import kotlin.reflect.KProperty;

import routing.Router;

import kotlin.jvm.internal.Reflection;
import runtime.Intrinsics;
import kotlin.jvm.internal.PropertyReference;

import savedstate2.BooleanPreference;

import savedstate2.SavedStateRegistry;

import tasks.DismissBannerTask;

import ui.widget.WidgetFactory;

import listeners.ListenerRegistry;

import util.HashUtils;

public final class InformationBannerPresenter {
    /**
     * Property keys for the two delegates: index 0 is the auto-update flag and index 1 the cached
     * InformationBanner. Every getValue and setValue on autoUpdateState or bannerState passes the
     * matching entry.
     */
    public static final KProperty[] properties = {new kotlin.jvm.internal.MutablePropertyReference1Impl(InformationBannerPresenter.class, "hasAutoUpdateContent", "getHasAutoUpdateContent()Ljava/lang/Boolean;", 0), new kotlin.jvm.internal.MutablePropertyReference1Impl(InformationBannerPresenter.class, "cachedInformationBanner", "getCachedInformationBanner()Lru/mibevia/pdd/android/app/dashboard/model/InformationBanner;", 0)};
    public final Router bus;
    public final WidgetFactory bannerWidget;
    public final StateStore store;
    public final LifecycleCoroutineScope lifecycle;
    public final BannerLoader cacheStore;
    public final StateDelegate autoUpdateState;
    public final StateDelegate bannerState;
    public final ListWidget dispatcher;
    public final WidgetFactory autoUpdateWidget;

    public InformationBannerPresenter(WidgetFactory bannerWidgetFactory, WidgetFactory autoUpdateWidgetFactory, ListWidget listWidget, Router router, BannerLoader bannerCacheStore, LifecycleCoroutineScope lifecycle, StateStore storeV, ListenerRegistry hub, SavedStateRegistry dashboardRegistry) {
        this.bannerWidget = bannerWidgetFactory;
        this.autoUpdateWidget = autoUpdateWidgetFactory;
        this.dispatcher = listWidget;
        this.bus = router;
        this.cacheStore = bannerCacheStore;
        this.lifecycle = lifecycle;
        this.store = storeV;
        KProperty[] delegatedProperties = properties;
        Intrinsics.checkNotNullParameter(delegatedProperties[0], "property");
        // List-typed state must be declared with the list delegate instead.
        if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(ArrayList.class))) {
            throw new MisusingDelegateBuilderException(HashUtils.concat("Property(", "has_auto_update_content", ") Error: for ArrayList delegates use listStateProperty instead."));
        }
        // The flag is persisted in dashboardRegistry under has_auto_update_content. Both delegates
        // must exist before the handlers below are registered, because both handlers read or write
        // them.
        BooleanPreference booleanPreference = new ContextHolder(Reflection.getOrCreateKotlinClass(Boolean.class), "has_auto_update_content", dashboardRegistry, null).build();
        this.autoUpdateState = new StateDelegate(2, booleanPreference);
        Intrinsics.checkNotNullParameter(delegatedProperties[1], "property");
        if (Reflection.getOrCreateKotlinClass(InformationBanner.class).equals(Reflection.getOrCreateKotlinClass(ArrayList.class))) {
            throw new MisusingDelegateBuilderException(HashUtils.concat("Property(", "cached_information_banner", ") Error: for ArrayList delegates use listStateProperty instead."));
        }
        BooleanPreference booleanPreference2 = new ContextHolder(Reflection.getOrCreateKotlinClass(InformationBanner.class), "cached_information_banner", dashboardRegistry, null).build();
        this.bannerState = new StateDelegate(2, booleanPreference2);
        hub.listeners.add(new BannerStateHandler(this, 0));
        // The callback is in place before the loadBanner call below, so a load result reaches
        // BannerStateHandler kind 1.
        bannerCacheStore.callback = new BannerStateHandler(this, 1);
        // A null flag (never received) or true skips both display and loading here; the first flag
        // delivered to BannerStateHandler kind 0 decides later. With false, a cached banner is
        // shown without reloading; if nothing is cached, a fresh load starts.
        if (Intrinsics.areEqual((Boolean) autoUpdateState.getValue(this, delegatedProperties[0]), Boolean.FALSE)) {
            InformationBanner cachedBanner = (InformationBanner) bannerState.getValue(this, delegatedProperties[1]);
            if (cachedBanner != null) {
                showBanner(cachedBanner);
                return;
            }
            bannerCacheStore.loadBanner();
        }
    }

    /**
     * Dismisses a banner in three steps. A DismissBannerTask runs on the loader's background
     * interactor, a BannerActionEvent with the banner id and label goes to the store within the
     * lifecycle scope, and the list binding is updated with ComponentFactory(9). Callers clear
     * bannerState themselves afterwards.
     */
    public final void recordAction(long bannerId, String action) {
        BannerLoader bannerCacheStore = this.cacheStore;
        bannerCacheStore.bgInteractor.execute(new DismissBannerTask(bannerId, bannerCacheStore.repository));
        BannerActionEvent bannerActionEvent = new BannerActionEvent(bannerId, action);
        CoroutineUtil.emit(this.store, this.lifecycle, bannerActionEvent);
        this.dispatcher.getBinding().update(new ComponentFactory(9));
    }

    public final void showBanner(InformationBanner informationBanner) {
        ListWidget listWidget = this.dispatcher;
        BindableWidget bindableWidget = listWidget;
        // ButtonBanner goes to BannerBinder kind 0 and TextBanner to kind 1; any other subtype
        // throws NoWhenBranchMatchedException.
        if (informationBanner instanceof ButtonBanner) {
            ((node.BindingNode) bindableWidget.getBinding()).update(new BannerBinder(0, informationBanner, this));
        } else {
            if (!(informationBanner instanceof TextBanner)) {
                throw new NoWhenBranchMatchedException();
            }
            listWidget.getBinding().update(new BannerBinder(1, informationBanner, this));
        }
    }
}

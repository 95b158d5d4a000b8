/*
 * Supplies the introduction screen's objects to injection as Provider instances, one behaviour per
 * kind. Each branch builds its object once and caches it in a field of the owning
 * IntroductionModule. Kind 0 gives an AlrevioEventBinder, kind 1 a SelectOptionsPresenter, kind 2
 * a ScreenOpenBinder and any other kind an IntroductionAnalyticsController. The branches share
 * lazily created helpers kept on the module: the Dispatchers in preferencesStore and
 * repositoryCache, the saved-state registry in fragmentPresenterCache and the scope from
 * getLifecycleOwner. Whichever branch runs first creates a helper, and the others reuse it.
 */
package introduction2;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;


import javax.inject.Provider;

import java.util.List;

import coroutines.flow.Dispatcher;
import navigators.Navigators;
import coroutines.flow.d0_2;

import onboarding.IntroductionContent;
import onboarding.IntroductionViews;
import vehicles.VehicleModel;

import app.core2.TypedWrapper;

import app.dispatch2.Analytics;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.introduction.ui.IntroductionActivity;

import runtime.Intrinsics;

import app.presenter.ScreenOpenObserver;

import savedstate2.RootSavedStateRegistry;

public final class DependencyProvider implements Provider {
    /**
     * Selects the branch of get; every value other than 0, 1 and 2 builds the analytics
     * controller.
     */
    public final int kind;
    public final IntroductionModule owner;

    public DependencyProvider(IntroductionModule owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    IntroductionModule module = this.owner;
                    // themeFactory must hold null or an AlrevioEventBinder; a non-null value is
                    // returned as is, so the binder is built once per module.
                    app.mvi.handler.AlrevioEventBinder binder = (app.mvi.handler.AlrevioEventBinder) module.themeFactory;
                    if (binder == null) {
                        // The binder takes both Dispatchers. preferencesStore is shared with the
                        // default branch and repositoryCache with kinds 1 and 2, so each is
                        // created here only if no earlier call made it.
                        Dispatcher preferencesStore = (Dispatcher) module.preferencesStore;
                        if (preferencesStore == null) {
                            preferencesStore = Navigators.create();
                            module.preferencesStore = preferencesStore;
                        }
                        Dispatcher repositoryCache = (Dispatcher) module.repositoryCache;
                        if (repositoryCache == null) {
                            repositoryCache = Navigators.create();
                            module.repositoryCache = repositoryCache;
                        }
                        // getLifecycleOwner caches its scope, so every branch receives the same
                        // LifecycleCoroutineScope.
                        LifecycleCoroutineScope lifecycleOwner = module.getLifecycleOwner();
                        // The assignment stores the new binder in the module and returns it in one
                        // step.
                        binder = (app.mvi.handler.AlrevioEventBinder) (module.themeFactory = new app.mvi.handler.AlrevioEventBinder(preferencesStore, lifecycleOwner, repositoryCache));
                    }
                    return binder;
                }
            case 1:
                {
                    IntroductionModule module = this.owner;
                    // hostComponent is the module's activity, used as the fallback host and as the
                    // source of the IntroductionActivity.
                    host.HostComponent hostComponent = (host.HostComponent) module.activity;
                    // Caches in themeList; a cached presenter skips all the view lookups and
                    // string loading below.
                    app.selection.SelectOptionsPresenter presenter = (app.selection.SelectOptionsPresenter) module.themeList;
                    if (presenter == null) {
                        // inflateView caches the fragment view, so root and the second inflateView
                        // call return the same view, and the list, title and skip button all come
                        // from one layout.
                        View root = module.inflateView();
                        View listElement = module.inflateView().findViewById(R.id.list_view);
                        Intrinsics.checkNotNullExpressionValue(listElement, "findViewById(...)");
                        RecyclerView listView = (RecyclerView) listElement;
                        dashboard.items.ComponentFactory factory = new dashboard.items.ComponentFactory(7);
                        ui.widget.InflatingWidgetFactory widgetFactory = new ui.widget.InflatingWidgetFactory(R.layout.introduction_text_multiple_item_layout, factory, null);
                        View titleElement = root.findViewById(R.id.title);
                        Intrinsics.checkNotNullExpressionValue(titleElement, "findViewById(...)");
                        TextView titleView = (TextView) titleElement;
                        View skipElement = root.findViewById(R.id.skip_button);
                        Intrinsics.checkNotNullExpressionValue(skipElement, "findViewById(...)");
                        TextView skipButtonView = (TextView) skipElement;
                        IntroductionViews content = new IntroductionViews(listView, titleView, widgetFactory, skipButtonView);
                        // The saved-state registry is shared with kind 2 through
                        // fragmentPresenterCache. To build it, layoutInflater falls back to the
                        // module's activity when unset and is then stored.
                        RootSavedStateRegistry registry = (RootSavedStateRegistry) module.fragmentPresenterCache;
                        if (registry == null) {
                            host.HostComponent hostComponent1 = (host.HostComponent) module.layoutInflater;
                            if (hostComponent1 == null) {
                                module.layoutInflater = hostComponent;
                                hostComponent1 = hostComponent;
                            }
                            registry = search.SearchSource.registryFor(hostComponent1);
                            module.fragmentPresenterCache = registry;
                        }
                        host.HostComponent fragment = (host.HostComponent) module.layoutInflater;
                        if (fragment == null) {
                            module.layoutInflater = hostComponent;
                            fragment = hostComponent;
                        }
                        // The same layoutInflater fallback supplies the host whose activity
                        // provides the Resources for the strings below.
                        Resources resources = search.SearchSource.resourcesOf((android.content.Context) fragment.getActivity());
                        // Five vehicle choices with ids 0 to 4 in display order; only the last,
                        // other-vehicle entry has no description. Titles are null-checked but
                        // descriptions are not.
                        VehicleModel[] vehicles = new VehicleModel[5];
                        String title = resources.getString(R.string.introduction_onboard_title);
                        Integer integer0 = 0;
                        String motoTitle = resources.getString(R.string.introduction_onboard_moto_title);
                        Intrinsics.checkNotNullExpressionValue(motoTitle, "getString(...)");
                        String motoDescription = resources.getString(R.string.introduction_onboard_moto_description);
                        vehicles[0] = new VehicleModel(integer0, motoTitle, motoDescription);
                        Integer integer1 = 1;
                        String carTitle = resources.getString(R.string.introduction_onboard_car_title);
                        Intrinsics.checkNotNullExpressionValue(carTitle, "getString(...)");
                        String carDescription = resources.getString(R.string.introduction_onboard_car_description);
                        vehicles[1] = new VehicleModel(integer1, carTitle, carDescription);
                        Integer integer2 = 2;
                        String truckTitle = resources.getString(R.string.introduction_onboard_truck_title);
                        Intrinsics.checkNotNullExpressionValue(truckTitle, "getString(...)");
                        String truckDescription = resources.getString(R.string.introduction_onboard_truck_description);
                        vehicles[2] = new VehicleModel(integer2, truckTitle, truckDescription);
                        Integer integer3 = 3;
                        String busTitle = resources.getString(R.string.introduction_onboard_bus_title);
                        Intrinsics.checkNotNullExpressionValue(busTitle, "getString(...)");
                        String busDescription = resources.getString(R.string.introduction_onboard_bus_description);
                        vehicles[3] = new VehicleModel(integer3, busTitle, busDescription);
                        Integer integer4 = 4;
                        String otherTitle = resources.getString(R.string.introduction_onboard_other_vehicle_type_title);
                        Intrinsics.checkNotNullExpressionValue(otherTitle, "getString(...)");
                        vehicles[4] = new VehicleModel(integer4, otherTitle, null);
                        // Arrays.asList gives a fixed-size list backed by the array.
                        List list = java.util.Arrays.asList(vehicles);
                        String nextButton = resources.getString(R.string.introduction_next_button);
                        Intrinsics.checkNotNullExpressionValue(nextButton, "getString(...)");
                        // IntroductionContent joins the screen title, the next-button label and
                        // the vehicle list.
                        IntroductionContent intro = new IntroductionContent(title, nextButton, list);
                        // The host must be an IntroductionActivity. With no component yet,
                        // repository stays null and checkNotNull throws.
                        IntroductionComponent component = (IntroductionComponent) ((IntroductionActivity) hostComponent.getActivity()).component;
                        Analytics repository;
                        if (component != null) {
                            repository = component.getRepository();
                        } else {
                            repository = null;
                        }
                        Intrinsics.checkNotNull(repository);
                        TypedWrapper preferences = (TypedWrapper) module.preferences;
                        Analytics analyticsOwner = (Analytics) module.analyticsOwner;
                        // A fresh ErrorTracker is made for each presenter built.
                        tracking.ErrorTracker errorTracker = new tracking.ErrorTracker();
                        // The navigator Dispatcher is repositoryCache, the same instance that
                        // kinds 0 and 2 use.
                        Dispatcher fragmentNavigator = (Dispatcher) module.repositoryCache;
                        if (fragmentNavigator == null) {
                            fragmentNavigator = Navigators.create();
                            module.repositoryCache = fragmentNavigator;
                        }
                        LifecycleCoroutineScope lifecycleOwner = module.getLifecycleOwner();
                        // preferences and analyticsOwner are checked only here, after all views
                        // and strings are loaded, so a null one throws at this point.
                        Intrinsics.checkNotNullParameter(preferences, "introductionPreferences");
                        Intrinsics.checkNotNullParameter(analyticsOwner, "introductionRepository");
                        // The presenter receives the view bundle, registry, content, repository,
                        // preferences, analyticsOwner, error tracker, Dispatcher and scope, and is
                        // stored in themeList.
                        presenter = (app.selection.SelectOptionsPresenter) (module.themeList = new app.selection.SelectOptionsPresenter(content, registry, intro, repository, preferences, analyticsOwner, errorTracker, fragmentNavigator, lifecycleOwner));
                    }
                    return presenter;
                }
            case 2:
                {
                    IntroductionModule module = this.owner;
                    host.HostComponent hostComponent = (host.HostComponent) module.activity;
                    // serviceInitializer must hold null or a ScreenOpenBinder. A new binder joins
                    // a screen-open observer, a new Cache, the lifecycle scope and the shared
                    // repositoryCache Dispatcher.
                    app.presenter.ScreenOpenBinder binder = (app.presenter.ScreenOpenBinder) module.serviceInitializer;
                    if (binder == null) {
                        RootSavedStateRegistry registry = (RootSavedStateRegistry) module.fragmentPresenterCache;
                        if (registry == null) {
                            host.HostComponent hostComponent1 = (host.HostComponent) module.layoutInflater;
                            if (hostComponent1 == null) {
                                module.layoutInflater = hostComponent;
                                hostComponent1 = hostComponent;
                            }
                            registry = search.SearchSource.registryFor(hostComponent1);
                            module.fragmentPresenterCache = registry;
                        }
                        // The lifecycle comes from lifecycleStore, else from the activity's view
                        // owner, and is stored so getLifecycleOwner reuses the same
                        // LifecycleRegistry.
                        LifecycleRegistry lifecycle = (LifecycleRegistry) module.lifecycleStore;
                        if (lifecycle == null) {
                            lifecycle = handles.HandleCache.lifecycleOwnerOf(handles.HandleCache.viewOwnerOf(hostComponent));
                            module.lifecycleStore = lifecycle;
                        }
                        ScreenOpenObserver observer = new ScreenOpenObserver(registry, lifecycle);
                        caching.Cache cache = new caching.Cache();
                        LifecycleCoroutineScope lifecycleOwner = module.getLifecycleOwner();
                        Dispatcher fragmentNavigator = (Dispatcher) module.repositoryCache;
                        if (fragmentNavigator == null) {
                            fragmentNavigator = Navigators.create();
                            module.repositoryCache = fragmentNavigator;
                        }
                        // Stores the binder in serviceInitializer, so later kind 2 calls return
                        // it.
                        binder = (app.presenter.ScreenOpenBinder) (module.serviceInitializer = new app.presenter.ScreenOpenBinder(observer, cache, lifecycleOwner, fragmentNavigator));
                    }
                    return binder;
                }
            default:
                {
                    IntroductionModule module = this.owner;
                    // Caches in interactorCache. The controller uses preferencesStore, the
                    // Dispatcher also given to kind 0, rather than repositoryCache.
                    introduction.IntroductionAnalyticsController controller = (introduction.IntroductionAnalyticsController) module.interactorCache;
                    if (controller == null) {
                        app.analytics5.Analytic analytic = module.analytics;
                        Dispatcher fragmentNavigator = (Dispatcher) module.preferencesStore;
                        if (fragmentNavigator == null) {
                            fragmentNavigator = Navigators.create();
                            module.preferencesStore = fragmentNavigator;
                        }
                        LifecycleCoroutineScope lifecycleOwner = module.getLifecycleOwner();
                        // analytics is checked only after the Dispatcher and scope may already
                        // have been created and stored on the module.
                        Intrinsics.checkNotNullParameter(analytic, "analytics");
                        // The collector built from the Dispatcher and 1 is attached with the
                        // lifecycle scope, and the attach result goes to the controller as its
                        // third argument.
                        d0_2 storeOwner = Navigators.attach(new app.quiz.ScopedFlowCollector(fragmentNavigator, 1), lifecycleOwner);
                        // Stored in interactorCache, so later calls return the same controller.
                        controller = (introduction.IntroductionAnalyticsController) (module.interactorCache = new introduction.IntroductionAnalyticsController(lifecycleOwner, analytic, storeOwner));
                    }
                    return controller;
                }
        }
    }
}

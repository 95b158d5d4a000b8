/*
 * Lazily builds the objects a result screen needs from an injected host, a container view and
 * factories, and stores each built object in a public field so it is created once per component.
 * The getters chain into each other: `inflateRootView` supplies the `RecyclerView`,
 * `getLayoutConfig` builds the base grid layout from it, and the list and grid paths derive their
 * own layouts from that base. `TrainingResultProvider` instances read and fill these same fields,
 * so an object reached through a provider is the same instance a getter returns.
 * `getComponentProvider` hands the providers to the base screen, and `getView` returns the
 * inflated root.
 */
package app.training.screen;

import actions.ResultActionsHandler;
import actions.ResultNavigator;

import actionsview.ActionsBinder;

import analytics.ScreenAnalytics;

import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.HostComponent;

import binder.ActivityViewBinder;

import com.google.android.gms.internal.measurement.f3_2;

import components.ScreenComponents;

import config.UrlConfig;

import coroutines.TaskDispatcher;

import events.EventReporter;

import app.widgets.ListScreenFactories;

import factory.ScreenFactory;

import androidx.fragment.app.FragmentActivity;

import fragments.FragmentAccess;

import glue.Holder;

import griditems.GridItemFactory;

import hostutils.HostAccessors;

import inflate.Inflater;

import insets.InsetsState;

import interactor.InteractorStore;

import dashboard.items.ItemFactory;

import labels.LabelProvider;

import layout.ListLayout;

import lookup.SpanLookup;

import mvi.ObserverRegistry;

import nav.NavigationController;

import paper.PaperTitleFormatter;

import recycler.ListController;

import ru.mibevia.pdd.android.app.R;

import scope.ComponentOwner;
import scope.ContextOwner;

import screen.ScreenTracker;
import app.screen.ScreenUtils;

import section.SectionRenderer;

import app.themes.SpanProvider;

import storage.AppSettings;

import tracking.AnalyticsClient;

import lottie.cache.DecorationSpec;

import views.ViewFactories;

import wiring.ResultModule;

// Bindings are built lazily; each getter caches its result in a field.
public final class TrainingResultComponent extends ScreenUtils {
    /**
     * The non-final fields are caches. A null value means "not built yet", and the first getter or
     * provider that needs the value fills it in.
     */
    public TrainingResultProvider listObserverProvider;
    public Context context;
    public SpanProvider spanProvider;
    /**
     * Filled by the kind-3 provider from `getGridRenderer`, which caches in `gridRenderer`, so
     * this ends up holding the same renderer as `gridRenderer` and `gridStateRenderer`.
     */
    public SectionRenderer gridObserverRenderer;
    /**
     * Filled by the kind-1 provider from `getHeaderRenderer`, so it holds the same renderer as
     * `headerRenderer` and `headerStateRenderer`.
     */
    public SectionRenderer headerObserverRenderer;
    public ResultModule argumentsHolder;
    public LifecycleRegistry lifecycleOwner;
    public RecyclerView recyclerView;
    public ScreenAnalytics screenAnalytics;
    /**
     * Set to "mistakes_result" by whichever of provider kinds 0 or 6 runs first. Both write the
     * same constant.
     */
    public String resultKey;
    /**
     * A layout derived from `layoutConfig` for the grid renderer. It is kept apart from
     * `listLayout`, which serves the list controller.
     */
    public ListLayout gridLayout;
    public Integer paperId;
    public Bundle arguments;
    public ListLayout listLayout;
    public Resources resources;
    public GridItemFactory gridItemFactory;
    public ListController listController;
    public View rootView;
    public SectionRenderer gridRenderer;
    public InteractorStore storeRef;
    public NavigationController cacheProvider;
    public ListController listStateController;
    public ObserverRegistry observerRegistry;
    public ActionsBinder actionsBinder;
    public SectionRenderer headerRenderer;
    public PaperTitleFormatter paperTitleFormatter;
    public TaskDispatcher dispatcher;
    public TrainingResultComponents components;
    public SectionRenderer headerStateRenderer;
    public ListController listObserverController;
    public ScreenTracker resultScreen;
    public LifecycleCoroutineScope coroutineScope;
    /**
     * The base layout built by `getLayoutConfig`; `listLayout` and `gridLayout` are both derived
     * from it.
     */
    public ListLayout layoutConfig;
    public ResultActionsHandler actionsHandler;
    public FragmentActivity activity;
    /**
     * Read as 2 when still null. Both `getLayoutConfig` and `getListController` store that default
     * on first use.
     */
    public Integer spanCount;
    public HostComponent screenHost;
    public AppSettings settings;
    public SectionRenderer gridStateRenderer;
    public TrainingResultProvider headerObserverProvider;
    public TrainingResultProvider storeProvider;
    public TrainingResultProvider actionsHandlerProvider;
    public TrainingResultProvider actionsObserverProvider;
    public TrainingResultProvider gridStateProvider;
    public TrainingResultProvider listStateProvider;
    public TrainingResultProvider gridObserverProvider;
    public TrainingResultProvider analyticsProvider;
    public TrainingResultProvider actionsStateProvider;
    public TrainingResultProvider headerStateProvider;
    public TrainingResultProvider registryProvider;
    public TrainingResultProvider screenTrackerProvider;
    /**
     * The final fields are constructor-injected inputs and are never replaced.
     */
    public final HostComponent host;
    public final ViewGroup container;
    public final Holder dependencies;
    public final ScreenFactory resultFactory;
    public final AnalyticsClient analytics;
    public final ScreenFactory paperFactory;
    public final ScreenFactory mistakesFactory;
    public final ResultNavigator navigator;
    public final UrlConfig timeProvider;
    public final EventReporter paperRepository;
    public final f3_2 analyticsLogger;

    /**
     * Only stores the inputs; nothing is built or inflated until a getter or provider first asks
     * for it.
     */
    public TrainingResultComponent(HostComponent host, ViewGroup container, Holder dependencies, ScreenFactory resultFactory,
            AnalyticsClient analytics, ScreenFactory paperFactory, ScreenFactory mistakesFactory, ResultNavigator navigator,
            UrlConfig timeProvider, EventReporter paperRepository, f3_2 analyticsLogger) {
        this.host = host;
        this.container = container;
        this.dependencies = dependencies;
        this.resultFactory = resultFactory;
        this.analytics = analytics;
        this.paperFactory = paperFactory;
        this.mistakesFactory = mistakesFactory;
        this.navigator = navigator;
        this.timeProvider = timeProvider;
        this.paperRepository = paperRepository;
        this.analyticsLogger = analyticsLogger;
    }

    /**
     * Asks the screen host for its navigation controller once. The actions-handler provider calls
     * this four times and gets one shared controller each time.
     */
    public final NavigationController getCache() {
        NavigationController controller = cacheProvider;
        if (controller != null) {
            return controller;
        }
        return cacheProvider = HostAccessors.navigationController(getScreenHost());
    }

    /**
     * The context fetched here is cached in `context`, which `getLayoutConfig` and the providers
     * reuse, so every consumer works from one `Context`.
     */
    public final Resources getResources() {
        Resources resources = this.resources;
        if (resources != null) {
            return resources;
        }
        Context context = this.context;
        if (context == null) {
            // `getScreenHost` returns a `ComponentOwner`, and this cast requires it to also be a
            // `ContextOwner`; otherwise a `ClassCastException` is thrown.
            context = ((ContextOwner) getScreenHost()).getContext();
            this.context = context;
        }
        return this.resources = HostAccessors.resources(context);
    }

    /**
     * Simply returns the injected host. The cache field only copies that reference, so the result
     * is never null unless the host passed in was null.
     */
    public final ComponentOwner getScreenHost() {
        HostComponent screenHost = this.screenHost;
        if (screenHost != null) {
            return screenHost;
        }
        return this.screenHost = host;
    }

    /**
     * Reads the host's arguments once and keeps that `Bundle` reference. Callers such as
     * `getPaperId` dereference it without a null check, so the host must carry arguments before
     * they run.
     */
    public final Bundle getArguments() {
        Bundle bundle = arguments;
        if (bundle != null) {
            return bundle;
        }
        return arguments = host.getArguments();
    }

    /**
     * Resolved through `FragmentAccess` from the host and cached. The header, actions, list,
     * tracker and analytics bindings all receive this one registry.
     */
    public final LifecycleRegistry getLifecycleOwner() {
        LifecycleRegistry lifecycle = lifecycleOwner;
        if (lifecycle != null) {
            return lifecycle;
        }
        return lifecycleOwner = FragmentAccess.lifecycleOf(FragmentAccess.viewOwner(host));
    }

    /**
     * Binds the header view, taken from the inflated root, to the host activity, and adds a label
     * provider over the shared resources and the host's insets state. Calling this inflates the
     * root view if it is not inflated yet.
     */
    public final SectionRenderer getHeaderRenderer() {
        SectionRenderer renderer = headerRenderer;
        if (renderer != null) {
            return renderer;
        }
        FragmentActivity activity = this.activity;
        if (activity == null) {
            activity = host.requireActivity();
            this.activity = activity;
        }
        ActivityViewBinder viewBinder = ViewFactories.bindToActivity(activity, ListScreenFactories.headerView(inflateRootView()));
        Resources resources = getResources();
        LabelProvider labelProvider = new LabelProvider(resources);
        InsetsState insetsState = HostAccessors.insetsState(getScreenHost());
        return headerRenderer = new SectionRenderer(viewBinder, labelProvider, insetsState);
    }

    /**
     * `Bundle.getInt` returns 0 when "PAPER_ID" is absent. That 0 is boxed and cached like any
     * other id, so the bundle is not read again.
     */
    public final Integer getPaperId() {
        Integer paperId = this.paperId;
        if (paperId != null) {
            return paperId;
        }
        BaseBundle bundle = getArguments();
        if (argumentsHolder == null) {
            argumentsHolder = new ResultModule();
        }
        return this.paperId = bundle.getInt("PAPER_ID");
    }

    /**
     * Needs the `RecyclerView`, so the first call inflates the root view. The list layout is
     * derived from `getLayoutConfig`, which in turn builds the base layout if needed.
     */
    public final ListController getListController() {
        ListController controller = listController;
        if (controller != null) {
            return controller;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            recyclerView = ListScreenFactories.findRecyclerView(inflateRootView());
            this.recyclerView = recyclerView;
        }
        ListLayout layout = listLayout;
        if (layout == null) {
            layout = getLayoutConfig().derive();
            listLayout = layout;
        }
        SpanLookup spanLookup = getResultFormatter();
        ItemFactory primaryItems = new ItemFactory(10);
        ItemFactory secondaryItems = new ItemFactory(18);
        // Reads back the `listLayout` stored just above, so the decoration and the controller
        // receive the same `ListLayout` instance.
        ListLayout decorationLayout = listLayout;
        if (decorationLayout == null) {
            decorationLayout = getLayoutConfig().derive();
            listLayout = decorationLayout;
        }
        Integer spanCount = this.spanCount;
        if (spanCount == null) {
            spanCount = 2;
            this.spanCount = spanCount;
        }
        // `getResultFormatter` returns the cached `SpanProvider`, so the span lookup for the
        // controller and the one for its decoration are one object.
        return listController = ResultModule.createListController(recyclerView, layout, spanLookup, primaryItems, secondaryItems, ResultModule.createSpanDecoration(spanCount, getResources(), getResultFormatter(), decorationLayout));
    }

    /**
     * Returns the single `SpanProvider`, as a `SpanLookup`. That same instance is shared by the
     * base layout, the list controller and the span decoration.
     */
    public final SpanLookup getResultFormatter() {
        SpanProvider provider = spanProvider;
        if (provider != null) {
            return provider;
        }
        return spanProvider = new SpanProvider(new DecorationSpec(28, false));
    }

    /**
     * Derives its own layout through a separate `derive()` call, stored in `gridLayout` rather
     * than `listLayout`.
     */
    public final SectionRenderer getGridRenderer() {
        SectionRenderer renderer = gridRenderer;
        if (renderer != null) {
            return renderer;
        }
        ListLayout layout = gridLayout;
        if (layout == null) {
            layout = getLayoutConfig().derive();
            gridLayout = layout;
        }
        return gridRenderer = ResultModule.createGridRenderer(layout, new ItemFactory(17), new ItemFactory(16));
    }

    /**
     * Builds the base layout from the `RecyclerView`, a `GridLayoutManager` and the shared span
     * lookup. For example, with `spanCount` null, 2 is stored, the manager is built with 2, the
     * field is read back as 2 and `createLayout` also gets 2. If `spanCount` were already 3, both
     * would get 3.
     */
    public final ListLayout getLayoutConfig() {
        Integer defaultSpanCount = 2;
        ListLayout layout = layoutConfig;
        if (layout != null) {
            return layout;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            recyclerView = ListScreenFactories.findRecyclerView(inflateRootView());
            this.recyclerView = recyclerView;
        }
        Context context = this.context;
        if (context == null) {
            context = ((ContextOwner) getScreenHost()).getContext();
            this.context = context;
        }
        Integer spanCount = this.spanCount;
        if (spanCount == null) {
            this.spanCount = defaultSpanCount;
            spanCount = defaultSpanCount;
        }
        // The manager's span count and the count passed to `createLayout` come from the same
        // field, so the two always agree.
        GridLayoutManager manager = ListScreenFactories.createGridLayoutManager(spanCount, context);
        SpanLookup spanLookup = getResultFormatter();
        Integer currentSpanCount = this.spanCount;
        if (currentSpanCount != null) {
            defaultSpanCount = currentSpanCount;
        } else {
            this.spanCount = defaultSpanCount;
        }
        return layoutConfig = ListScreenFactories.createLayout(recyclerView, manager, spanLookup, defaultSpanCount);
    }

    /**
     * Inflated once from the host's inflater into `container`. Every later view lookup
     * (`RecyclerView`, header view, item spacing) reads from this one root.
     */
    public final View inflateRootView() {
        View view = rootView;
        if (view != null) {
            return view;
        }
        return rootView = Inflater.from(FragmentAccess.inflater(host), container)
                .inflate(R.layout.training_result_screen_component_root_fragment_layout);
    }

    /**
     * Builds the component set the base screen asks for. Its providers resolve their bindings only
     * when they are invoked, and the result is cached so later calls return the same set.
     */
    @Override
    public final ScreenComponents getComponentProvider() {
        TrainingResultComponents components = this.components;
        if (components != null) {
            return components;
        }
        TrainingResultProvider registryProvider = this.registryProvider;
        if (registryProvider == null) {
            registryProvider = new TrainingResultProvider(this, 4);
            this.registryProvider = registryProvider;
        }
        TrainingResultProvider storeProvider = this.storeProvider;
        if (storeProvider == null) {
            storeProvider = new TrainingResultProvider(this, 5);
            this.storeProvider = storeProvider;
        }
        TrainingResultProvider actionsHandlerProvider = this.actionsHandlerProvider;
        if (actionsHandlerProvider == null) {
            actionsHandlerProvider = new TrainingResultProvider(this, 7);
            this.actionsHandlerProvider = actionsHandlerProvider;
        }
        // Groups the registry (kind 4), store (kind 5) and actions-handler (kind 7) providers; 9
        // is passed unchanged.
        Holder providers = new Holder(registryProvider, storeProvider, actionsHandlerProvider, 9);
        TrainingResultProvider analyticsProvider = this.analyticsProvider;
        if (analyticsProvider == null) {
            analyticsProvider = new TrainingResultProvider(this, 6);
            this.analyticsProvider = analyticsProvider;
        }
        TrainingResultProvider screenTrackerProvider = this.screenTrackerProvider;
        if (screenTrackerProvider == null) {
            screenTrackerProvider = new TrainingResultProvider(this, 0);
            this.screenTrackerProvider = screenTrackerProvider;
        }
        // Adds the screen-tracker (kind 0) and screen-analytics (kind 6) providers next to the
        // grouped ones.
        return this.components = new TrainingResultComponents(providers, screenTrackerProvider, analyticsProvider, 0);
    }

    /**
     * Returns the root view, inflating it on the first call, so asking for the view also prepares
     * the `RecyclerView` the list bindings use.
     */
    @Override
    public final View getView() {
        return inflateRootView();
    }
}

/*
 * Builds the dependencies of a training-result screen on demand, each getter checking a cached
 * field and building the object from other getters on its first call. Result values (pass flag,
 * error count, paper id, question count, question range) are read once from the host component's
 * argument bundle. The view chain starts in getRootView, which inflates the layout into the
 * container. getRecyclerView finds the list in that view, getSectionAdapter wraps it with a grid
 * layout manager, and getCompositeAdapter and getHeaderViewModel nest further list widgets inside
 * it. getComponentProvider builds a ComponentInitializer from ProviderFactory instances that carry
 * numeric kinds, creating each one once and storing it in a listener field.
 */
package app.result.di;

import a4.AsyncTaskChain;

import app.search.RecommendationsPresenter;

import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.e0_2;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.events.DisposableBag;

import store.StoreImpl;

import app.di2.ResultTracker;

import com.google.android.gms.internal.measurement.f3_2;

import interop.DataSource;

import coroutines.flow.FragmentNavigator;

import app.holder.ComponentHolder;

import ui.widget.WidgetFactory;

import app.cache.QuestionFactory;

import app.di5.AppModule;

import app.screen.ScreenUtils;

import app.screen.ScreenLaunchObserver;

import app.search.SelectionPolicy;

import app.holders.SourceHolder;

import app.shared.SlotHolder;

import app.result.ui.PaperResultPresenter;

import app.bulletin.EventRouter;

import app.dispatch2.Analytics;

import app.analytics5.Analytic;

import core.ComponentHost;

import core.ContextHost;

import app.widgets.ListScreenFactories;

import app.list.ListWidget;

import dashboard.items.ItemFactory;

import ui.toolbar.ToolbarHolder;

import app.regionsearch.RegionSearchObserver;

import injection.DependencyProvider;

import app.themes.SpanProvider;

import eo.InteractorsSetup;

import f6.AnalyticsTracker;

import app.versions.LocalizedResources;

import host.HostComponent;

import component.ComponentProvider;

import navigation.NavigationController;

import state.ScreenState;

import lottie.cache.DecorationSpec;

import checks.Intrinsics;

import lookup.SearchSource;

import handles.HandleCache;

import buffers.BundleHelper;

import inflate.Inflater;

/**
 * getComponentProvider and getView are the members that override the supertypes; everything else
 * is a lazily cached getter.
 */
public final class TrainingResultScreen extends ScreenUtils implements screen.ScreenHolder {
    public final HostComponent hostComponent;
    public final ViewGroup container;
    public Context context;
    public LifecycleCoroutineScope lifecycleOwner;
    public Resources resources;
    public HostComponent hostComponentCache;
    public Bundle arguments;
    public LifecycleRegistry viewModelStoreOwner;
    public PaperResultPresenter routeHolder;
    /**
     * Boxed result fields stay null until their getter first reads the bundle, so a stored false
     * or 0 is not mistaken for "not yet read".
     */
    public Boolean passed;
    public Integer errorCount;
    public Integer paperId;
    public Integer questionCount;
    /**
     * Unlike the boxed fields, this stays null when the bundle has no int array under
     * QUESTIONS_RANGE, so each later call reads the bundle again.
     */
    public int[] questionsRange;
    public ComponentInitializer component;
    public View rootView;
    public RecyclerView recyclerView;
    public SpanProvider adapterDelegate;
    public ListWidget sectionAdapter;
    /**
     * Shared by getSectionAdapter and getCompositeAdapter; whichever runs first stores the default
     * of 2, so both see the same count.
     */
    public Integer spanCount;
    public SlotHolder contentViewModel;
    public Analytics analyticsTracker;
    public e0_2 toolbar;
    public SlotHolder scoreViewModel;
    public FragmentNavigator subtitleLabel;
    public FragmentNavigator titleLabel;
    public ListWidget linearAdapter;
    public StoreImpl imageLoader;
    public ComponentHolder compositeAdapter;
    public SlotHolder headerViewModel;
    public ListWidget gridAdapter;
    public EventRouter pagerAdapter;
    public SlotHolder resultsViewModel;
    public SlotHolder footerViewModel;
    public BundleHelper savedState;
    public ScreenLaunchObserver stateController;
    public SlotHolder secondaryViewModel;
    public InteractorsSetup eventBus;
    public DataSource dataSource;
    public ComponentHolder headerAdapter;
    /**
     * Listener fields that getComponentProvider fills are created on its first call and reused
     * after that.
     */
    public ProviderFactory pageClickListener;
    public ProviderFactory scrollListener;
    public ProviderFactory tabClickListener;
    public ProviderFactory reviewClickListener;
    public ProviderFactory backClickListener;
    public ProviderFactory retryClickListener;
    public ProviderFactory answerClickListener;
    public ProviderFactory replayClickListener;
    public ProviderFactory nextClickListener;
    public ProviderFactory skipClickListener;
    public ProviderFactory helpClickListener;
    public ProviderFactory closeClickListener;
    public ScreenState screenState;
    public ProviderFactory statsClickListener;
    public ProviderFactory shareClickListener;
    public ProviderFactory continueClickListener;
    public ComponentHolder footerAdapter;
    public DisposableBag disposables;
    public ProviderFactory refreshListener;
    public NavigationController router;
    public RegionSearchObserver layoutHelper;
    public String title;
    public RecommendationsPresenter navigator;
    public StoreImpl store;
    public app.provider.ContextHolder errorHandler;
    public e0_2 headerFormatter;
    public AnalyticsTracker resultsFormatter;
    /**
     * The final fields below are set only by the constructor.
     */
    public final SelectionPolicy resourceProvider;
    public final DependencyProvider dataSourceFactory;
    public final DependencyProvider dataProvider;
    public final DependencyProvider statsProvider;
    public final DependencyProvider resultsProvider;
    public final Analytics analytics;
    public final f3_2 eventLogger;
    public final Analytic navigationHelper;
    public final SourceHolder preferencesStore;
    public final ResultTracker scheduler;
    public final SearchSource viewFactory;

    /**
     * Stores the injected collaborators as given; note that the third provider becomes
     * resultsProvider and the fourth becomes statsProvider. The screen creates and owns
     * viewFactory itself.
     */
    public TrainingResultScreen(HostComponent hostComponent, ViewGroup viewGroup, Analytics analytics, DependencyProvider dependencyProvider, Analytic analytic, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3, DependencyProvider dependencyProvider4, SelectionPolicy selectionPolicy, SourceHolder sourceHolder, ResultTracker resultTracker, f3_2 measurementLogger) {
        this.hostComponent = hostComponent;
        this.container = viewGroup;
        this.analytics = analytics;
        this.dataSourceFactory = dependencyProvider;
        this.navigationHelper = analytic;
        this.dataProvider = dependencyProvider2;
        this.resultsProvider = dependencyProvider3;
        this.statsProvider = dependencyProvider4;
        this.resourceProvider = selectionPolicy;
        this.preferencesStore = sourceHolder;
        this.scheduler = resultTracker;
        this.eventLogger = measurementLogger;
        this.viewFactory = new SearchSource(7);
    }

    /**
     * Resolves a handle from the host component, takes the lifecycle registry from that handle and
     * caches it; getLifecycleOwner builds on this.
     */
    public final LifecycleRegistry getViewModelStoreOwner() {
        LifecycleRegistry viewModelStoreOwner = this.viewModelStoreOwner;
        if (viewModelStoreOwner != null) {
            return viewModelStoreOwner;
        }
        LifecycleRegistry viewModelStoreOwner2 = HandleCache.viewModelStoreOwnerOf(HandleCache.handleOf(this.hostComponent));
        this.viewModelStoreOwner = viewModelStoreOwner2;
        return viewModelStoreOwner2;
    }

    /**
     * Bundle.getBoolean returns false when PASSED is absent, so a missing key is cached as a
     * failed result.
     */
    public final Boolean getPassed() {
        Boolean bool = this.passed;
        if (bool == null) {
            BaseBundle bundle = getBundleArguments();
            // Calling getRouteHolder here creates and caches the route holder as a side effect,
            // even though only the bundle supplies the value.
            PaperResultPresenter routeHolder = getRouteHolder();
            SearchSource searchSource = this.viewFactory;
            searchSource.getClass();
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(routeHolder, "inRoute");
            bool = Boolean.valueOf(bundle.getBoolean("PASSED"));
            this.passed = bool;
        }
        return bool;
    }

    public final Integer getPaperId() {
        Integer num = this.paperId;
        if (num == null) {
            BaseBundle bundle = getBundleArguments();
            PaperResultPresenter routeHolder = getRouteHolder();
            SearchSource searchSource = this.viewFactory;
            searchSource.getClass();
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(routeHolder, "inRoute");
            // getInt yields 0 for a missing EXTRA_PAPER_ID, so a paper id of 0 cannot be told
            // apart from no id.
            num = Integer.valueOf(bundle.getInt("EXTRA_PAPER_ID"));
            this.paperId = num;
        }
        return num;
    }

    public final Integer getQuestionCount() {
        Integer num = this.questionCount;
        if (num == null) {
            BaseBundle bundle = getBundleArguments();
            PaperResultPresenter routeHolder = getRouteHolder();
            SearchSource searchSource = this.viewFactory;
            searchSource.getClass();
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(routeHolder, "inRoute");
            // A missing QUESTION_COUNT reads as 0 and is cached.
            num = Integer.valueOf(bundle.getInt("QUESTION_COUNT"));
            this.questionCount = num;
        }
        return num;
    }

    public final int[] getQuestionsRange() {
        int[] iArr = this.questionsRange;
        if (iArr != null) {
            return iArr;
        }
        BaseBundle bundle = getBundleArguments();
        PaperResultPresenter routeHolder = getRouteHolder();
        SearchSource searchSource = this.viewFactory;
        searchSource.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(routeHolder, "inRoute");
        // getIntArray returns null when the key is missing or holds another type; the result is
        // returned and stored unchanged.
        int[] intArray = bundle.getIntArray("QUESTIONS_RANGE");
        this.questionsRange = intArray;
        return intArray;
    }

    /**
     * Builds the initializer once. The first three factories (kinds 13, 12 and 9) are grouped into
     * a separate Analytics object of kind 9, which is distinct from the injected analytics field.
     * Kinds 0, 8, 11, 10 and 7 are passed directly.
     */
    @Override
    public final ComponentProvider getComponentProvider() {
        ComponentInitializer componentInitializer = this.component;
        if (componentInitializer != null) {
            return componentInitializer;
        }
        ProviderFactory providerFactory = this.scrollListener;
        if (providerFactory == null) {
            providerFactory = new ProviderFactory(this, 13);
            this.scrollListener = providerFactory;
        }
        ProviderFactory providerFactory2 = this.closeClickListener;
        if (providerFactory2 == null) {
            providerFactory2 = new ProviderFactory(this, 12);
            this.closeClickListener = providerFactory2;
        }
        ProviderFactory providerFactory3 = this.shareClickListener;
        if (providerFactory3 == null) {
            providerFactory3 = new ProviderFactory(this, 9);
            this.shareClickListener = providerFactory3;
        }
        Analytics analyticsTrackerDelegate = new Analytics(providerFactory, providerFactory2, providerFactory3, 9);
        ProviderFactory providerFactory4 = this.retryClickListener;
        if (providerFactory4 == null) {
            providerFactory4 = new ProviderFactory(this, 0);
            this.retryClickListener = providerFactory4;
        }
        ProviderFactory providerFactory5 = this.backClickListener;
        if (providerFactory5 == null) {
            providerFactory5 = new ProviderFactory(this, 8);
            this.backClickListener = providerFactory5;
        }
        ProviderFactory providerFactory6 = this.helpClickListener;
        if (providerFactory6 == null) {
            providerFactory6 = new ProviderFactory(this, 11);
            this.helpClickListener = providerFactory6;
        }
        ProviderFactory providerFactory7 = this.statsClickListener;
        if (providerFactory7 == null) {
            providerFactory7 = new ProviderFactory(this, 10);
            this.statsClickListener = providerFactory7;
        }
        ProviderFactory providerFactory8 = this.reviewClickListener;
        if (providerFactory8 == null) {
            providerFactory8 = new ProviderFactory(this, 7);
            this.reviewClickListener = providerFactory8;
        }
        // The argument order puts the review factory (kind 7) before the stats factory (kind 10),
        // which is the reverse of the order in which they are created above.
        ComponentInitializer componentInitializer2 = new ComponentInitializer(analyticsTrackerDelegate, providerFactory4, providerFactory5, providerFactory6, providerFactory8, providerFactory7, 0);
        this.component = componentInitializer2;
        return componentInitializer2;
    }

    @Override
    public final View getView() {
        // Returns the root view, inflating the layout on the first call.
        return getRootView();
    }

    public final PaperResultPresenter getRouteHolder() {
        PaperResultPresenter paperResultPresenter = this.routeHolder;
        if (paperResultPresenter != null) {
            return paperResultPresenter;
        }
        // Route holder is a plain new instance owned by this screen rather than something taken
        // from the host.
        PaperResultPresenter paperResultPresenter2 = new PaperResultPresenter();
        this.routeHolder = paperResultPresenter2;
        return paperResultPresenter2;
    }

    public final SlotHolder getContentViewModel() {
        SlotHolder slotHolder = this.contentViewModel;
        if (slotHolder != null) {
            return slotHolder;
        }
        // The host's data source is fetched once and kept in dataSource for later calls.
        DataSource dataSource = this.dataSource;
        if (dataSource == null) {
            dataSource = this.hostComponent.getDataSource();
            this.dataSource = dataSource;
        }
        // The cast requires the data source to be a HostActivity, otherwise a ClassCastException
        // is thrown; looking up the toolbar forces the root view to be inflated first.
        ToolbarHolder toolbarHolderCreateToolbarController = QuestionFactory.createToolbarController((host.HostActivity) dataSource, ListScreenFactories.findToolbar(getRootView()));
        Resources themedResources = getThemedResources();
        LocalizedResources localizedResources = new LocalizedResources(themedResources);
        // The view model combines the toolbar controller, localized wrappers over the themed
        // resources, and the host's task chain.
        AsyncTaskChain schedulers = SearchSource.taskChainOf(getHostComponent());
        SlotHolder slotHolder2 = new SlotHolder(toolbarHolderCreateToolbarController, localizedResources, schedulers);
        this.contentViewModel = slotHolder2;
        return slotHolder2;
    }

    public final ComponentHolder getCompositeAdapter() {
        ComponentHolder componentHolder = this.compositeAdapter;
        if (componentHolder != null) {
            return componentHolder;
        }
        // Getting the recycler view first ensures the layout is inflated before the section
        // adapter and its nested widgets are built.
        RecyclerView recyclerView = getRecyclerView();
        ListWidget nest = this.linearAdapter;
        if (nest == null) {
            nest = getSectionAdapter().nest();
            this.linearAdapter = nest;
        }
        WidgetFactory widgetFactory = getAdapterDelegate();
        ItemFactory itemFactory = new ItemFactory(10);
        ItemFactory itemFactory2 = new ItemFactory(18);
        // The second read normally finds the instance cached just above, so the presenter and the
        // list adapter share one nested widget.
        ListWidget nest2 = this.linearAdapter;
        if (nest2 == null) {
            nest2 = getSectionAdapter().nest();
            this.linearAdapter = nest2;
        }
        // The default of 2 is stored here only if getSectionAdapter has not already set the span
        // count.
        Integer num = this.spanCount;
        if (num == null) {
            num = 2;
            this.spanCount = num;
        }
        // The inner call builds the adapter from the span count, themed resources, adapter
        // delegate and nested widget; the outer call ties it to the recycler view together with
        // item factories of kinds 10 and 18.
        ComponentHolder componentHolderCreateBulletinListPresenter = AppModule.createBulletinListPresenter(recyclerView, nest, widgetFactory, itemFactory, itemFactory2, AppModule.createBulletinListAdapter(num, getThemedResources(), getAdapterDelegate(), nest2));
        this.compositeAdapter = componentHolderCreateBulletinListPresenter;
        return componentHolderCreateBulletinListPresenter;
    }

    /**
     * Created once and returned through its WidgetFactory type, so the section adapter and
     * composite adapter share the same delegate.
     */
    public final WidgetFactory getAdapterDelegate() {
        SpanProvider spanProvider = this.adapterDelegate;
        if (spanProvider != null) {
            return spanProvider;
        }
        SpanProvider spanProvider2 = new SpanProvider(new DecorationSpec(28, false));
        this.adapterDelegate = spanProvider2;
        return spanProvider2;
    }

    public final SlotHolder getHeaderViewModel() {
        SlotHolder slotHolder = this.headerViewModel;
        if (slotHolder != null) {
            return slotHolder;
        }
        // gridAdapter is a separate nested widget from linearAdapter, although both come from the
        // same section adapter.
        ListWidget nest = this.gridAdapter;
        if (nest == null) {
            nest = getSectionAdapter().nest();
            this.gridAdapter = nest;
        }
        // The list presenter receives item factories of kinds 17 and 16 over the grid-nested
        // widget.
        SlotHolder slotHolderCreateListPresenter = AppModule.createListPresenter(nest, new ItemFactory(17), new ItemFactory(16));
        this.headerViewModel = slotHolderCreateListPresenter;
        return slotHolderCreateListPresenter;
    }

    /**
     * The local num starts as the default of 2 and is replaced by the stored span count if one
     * exists.
     */
    public final ListWidget getSectionAdapter() {
        Integer num = 2;
        ListWidget listWidget = this.sectionAdapter;
        if (listWidget != null) {
            return listWidget;
        }
        RecyclerView recyclerView = getRecyclerView();
        Context appContext = getAppContext();
        // Example: with spanCount null, 2 is stored and the grid manager gets 2; the second read
        // then finds 2, so the widget also gets 2. If spanCount was 3 beforehand, both get 3.
        Integer num2 = this.spanCount;
        if (num2 == null) {
            this.spanCount = num;
            num2 = num;
        }
        GridLayoutManager gridLayoutManagerCreateGridLayoutManager = ListScreenFactories.createGridLayoutManager(num2, appContext);
        WidgetFactory widgetFactoryAdapterDelegate = getAdapterDelegate();
        // The second read makes the layout manager and the widget use the same span count.
        Integer num3 = this.spanCount;
        if (num3 != null) {
            num = num3;
        } else {
            this.spanCount = num;
        }
        ListWidget adapter = ListScreenFactories.createListWidget(recyclerView, gridLayoutManagerCreateGridLayoutManager, widgetFactoryAdapterDelegate, num);
        this.sectionAdapter = adapter;
        return adapter;
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        // The lookup runs against the inflated root, so the layout is inflated before the list is
        // searched for.
        RecyclerView recyclerView2 = ListScreenFactories.findRecyclerView(getRootView());
        this.recyclerView = recyclerView2;
        return recyclerView2;
    }

    public final View getRootView() {
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        // Inflates the screen layout with the container as parent, using the host's layout
        // inflater; caching the result means each lookup of a child view searches this one tree.
        View inflated = Inflater.from(HandleCache.layoutInflaterOf(this.hostComponent), this.container)
                .inflate(ru.mibevia.pdd.android.app.R.layout.training_result_screen_component_root_fragment_layout);
        this.rootView = inflated;
        return inflated;
    }

    public final NavigationController getRouter() {
        NavigationController navigationController = this.router;
        if (navigationController != null) {
            return navigationController;
        }
        // The router is resolved from the host component once and cached.
        NavigationController navigationController2 = SearchSource.routerOf(getHostComponent());
        this.router = navigationController2;
        return navigationController2;
    }

    public final Context getAppContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        // The host component is cast to ContextHost, so a host that does not implement it fails
        // here with a ClassCastException.
        Context context2 = ((ContextHost) getHostComponent()).getContext();
        this.context = context2;
        return context2;
    }

    public final LifecycleCoroutineScope getLifecycleOwner() {
        LifecycleCoroutineScope owner = this.lifecycleOwner;
        if (owner != null) {
            return owner;
        }
        // Derives the lifecycle coroutine scope from the lifecycle registry returned by
        // getViewModelStoreOwner, then caches it.
        LifecycleCoroutineScope owner2 = q0_2.f(getViewModelStoreOwner());
        this.lifecycleOwner = owner2;
        return owner2;
    }

    public final Resources getThemedResources() {
        Resources resources = this.resources;
        if (resources != null) {
            return resources;
        }
        // The resources come from the cached app context, so the first call may also resolve that
        // context.
        Resources resources2 = SearchSource.resourcesOf(getAppContext());
        this.resources = resources2;
        return resources2;
    }

    /**
     * Always returns the host passed to the constructor; the cache field only ever receives that
     * same object.
     */
    public final ComponentHost getHostComponent() {
        HostComponent cached = this.hostComponentCache;
        if (cached != null) {
            return cached;
        }
        this.hostComponentCache = this.hostComponent;
        return this.hostComponent;
    }

    public final Bundle getBundleArguments() {
        Bundle bundle = this.arguments;
        if (bundle != null) {
            return bundle;
        }
        // Reads the host's arguments field directly. If that is null, nothing is cached and the
        // result getters receive null.
        Bundle bundle2 = this.hostComponent.arguments;
        this.arguments = bundle2;
        return bundle2;
    }

    public final Integer getErrorCount() {
        Integer num = this.errorCount;
        if (num == null) {
            BaseBundle bundle = getBundleArguments();
            PaperResultPresenter routeHolder = getRouteHolder();
            SearchSource searchSource = this.viewFactory;
            searchSource.getClass();
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(routeHolder, "inRoute");
            // A missing ERROR_COUNT reads as 0 and is cached like the other counts.
            num = Integer.valueOf(bundle.getInt("ERROR_COUNT"));
            this.errorCount = num;
        }
        return num;
    }
}

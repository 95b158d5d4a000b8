/*
 * Holds the injected dependencies of the training result screen and derives everything else from
 * them lazily. This covers the host's context and resources, the arguments bundle with its pass
 * flag and counts, the inflated root view with its recycler view and toolbar, and the list widgets
 * and presenters built on top. Each getter checks its backing field, builds the value on first use
 * and stores it, so getters can be called in any order; a first call pulls in whatever it depends
 * on. ResultScreenProvider instances read and fill the same public fields. getComponentProvider
 * wires sixteen such providers into a ComponentInitializer, and getView returns the root view.
 */
package app.result.screen;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics5.Analytic;
import a4.AsyncTaskChain;
import app.base.BaseFragment;
import app.base.HostComponents;
import app.bulletin.EventRouter;
import bundle.BundleWrapper;
import app.cache.QuestionFactory;
import component.ComponentProvider;
import lottie.cache.DecorationSpec;
import injection.DependencyProvider;
import app.dispatch2.Analytics;
import app.events.DisposableBag;
import coroutines.flow.FragmentNavigator;
import buffers.BundleHelper;
import handles.HandleCache;
import app.holder.ComponentHolder;
import app.holders.SourceHolder;
import host.HostComponent;
import app.result.di.ComponentInitializer;
import interop.DataSource;
import layout.LayoutInflater2;
import app.list.ListWidget;
import app.di5.AppModule;
import navigation.NavigationController;
import dashboard.items.ItemFactory;
import app.provider.ContextHolder;
import app.regionsearch.RegionSearchObserver;
import app.versions.LocalizedResources;
import app.result2.ResultStateMapper;
import app.screen.ScreenLaunchObserver;
import app.screen.ScreenUtils;
import app.search.RecommendationsPresenter;
import app.search.SelectionPolicy;
import eo.InteractorsSetup;
import app.shared.SlotHolder;
import search.SearchSource;
import app.themes.SpanProvider;
import store.StoreImpl;
import ui.toolbar.ToolbarHolder;
import f6.AnalyticsTracker;
import app.di2.ResultTracker;
import ui.widget.WidgetFactory;
import app.widgets.ListScreenFactories;

import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.l3_2;

import ru.mibevia.pdd.android.app.R;

public final class TrainingResultComponent extends ScreenUtils {
    /**
     * These are the constructor-supplied dependencies, fixed for the life of the component. The
     * non-final fields start null and are filled lazily.
     */
    public final ResultTracker ticker;
    public final Analytics cache;
    public final ViewGroup container;
    public final Analytic dialogFactory;
    public final HostComponent hostNav;
    public final SelectionPolicy navigator;
    public final DependencyProvider repository;
    public final f3_2 mapper;
    public final DependencyProvider fileUtil;
    public final SourceHolder reader;
    public final DependencyProvider clock;
    public final DependencyProvider screenFactory;
    /**
     * The caches below are public, and ResultScreenProvider writes them as well as the getters
     * here. A field that is still null is rebuilt on the next call.
     */
    public NavigationController formatter;
    public Context context;
    public HostComponent host;
    public Bundle arguments;
    public LifecycleCoroutineScope lifecycleRegistry;
    public Resources resources;
    public SlotHolder loaderCache;
    /**
     * These are boxed so that null can mean not yet read from the arguments bundle.
     */
    public Boolean passed;
    public Integer errorCount;
    public Integer questionCount;
    public BundleWrapper argsReader;
    public SlotHolder dataStore;
    public SlotHolder stateCache;
    public l3_2 stateOwner;
    public SlotHolder diffCache;
    public ResultStateMapper dateFormatter;
    public LifecycleRegistry storeOwner;
    public String examType;
    public ScreenLaunchObserver uiState;
    public RegionSearchObserver dataLoader;
    public ComponentInitializer contentsFactory;
    public EventRouter resultSource;
    public FragmentNavigator dispatcher;
    public DataSource activity;
    public FragmentNavigator stateFlow;
    public DisposableBag presenter;
    public ComponentHolder tracker;
    public BundleHelper paginator;
    public ContextHolder optionsHelper;
    public ComponentHolder pager;
    public View rootView;
    public AnalyticsTracker preferences;
    public RecyclerView recyclerView;
    public SpanProvider cardConfig;
    public ListWidget listWidgetAlt;
    public ListWidget layoutSpec;
    public RecommendationsPresenter rendererHost;
    public StoreImpl resultStore;
    public InteractorsSetup providerMap;
    public ComponentHolder adapter;
    public ListWidget spanStrategy;
    /**
     * Span count for the grid. The first of getPager or getSpanStrategy that needs it sets it to
     * 2.
     */
    public Integer spanCount;
    public SlotHolder dataSourceFactory;
    /**
     * Each provider kind is created once and reused. The kind 8 branch of ResultScreenProvider
     * fills prepProvider through moduleProvider, and getComponentProvider fills the rest.
     */
    public ResultScreenProvider headerProvider;
    public ResultScreenProvider summaryProvider;
    public ResultScreenProvider navProvider;
    public ResultScreenProvider shareProvider;
    public ResultScreenProvider prepProvider;
    public ResultScreenProvider pickerProvider;
    public ResultScreenProvider cardProvider;
    public ResultScreenProvider errorProvider;
    public ResultScreenProvider rowProvider;
    public ResultScreenProvider buttonProvider;
    public ResultScreenProvider recommendProvider;
    public ResultScreenProvider moduleProvider;
    public ResultScreenProvider scoreProvider;
    public ResultScreenProvider ratingProvider;
    public ResultScreenProvider sheetProvider;
    public ResultScreenProvider listProvider;
    public SlotHolder pagingSource;

    /**
     * Only stores its arguments. Nothing is inflated or looked up until a getter runs.
     */
    public TrainingResultComponent(HostComponent hostNav, ViewGroup container, Analytics cache, DependencyProvider fileUtil, Analytic dialogFactory, DependencyProvider clock, DependencyProvider repository, DependencyProvider screenFactory, SelectionPolicy navigator, SourceHolder reader, ResultTracker ticker, f3_2 mapper) {
        this.hostNav = hostNav;
        this.container = container;
        this.cache = cache;
        this.fileUtil = fileUtil;
        this.dialogFactory = dialogFactory;
        this.clock = clock;
        this.repository = repository;
        this.screenFactory = screenFactory;
        this.navigator = navigator;
        this.reader = reader;
        this.ticker = ticker;
        this.mapper = mapper;
    }

    public final NavigationController getFormatter() {
        NavigationController navigationController = this.formatter;
        if (navigationController != null) {
            return navigationController;
        }
        // The navigation controller is derived from the host through SearchSource, which also
        // resolves getHost on the first call.
        NavigationController createNavigationController = SearchSource.createNavigationController(getHost());
        this.formatter = createNavigationController;
        return createNavigationController;
    }

    public final Context getContext() {
        // Only a non-null cache short-circuits. If the host returns null, the null is stored but
        // the host is asked again on the next call.
        Context context = this.context;
        if (context != null) {
            return context;
        }
        // The host is the screen's host component (a context host, as the paper result's page
        // reads it). The context can be null if the host is not attached yet, and in that case
        // null is cached and returned.
        Context context2 = ((core.ContextHost) getHost()).getContext();
        this.context = context2;
        return context2;
    }

    public final LifecycleCoroutineScope getLifecycle() {
        LifecycleCoroutineScope lifecycle = this.lifecycleRegistry;
        if (lifecycle != null) {
            return lifecycle;
        }
        // Derived through q0_2.f from the LifecycleRegistry of getStoreOwner, which is resolved
        // first if needed.
        LifecycleCoroutineScope lifecycle2 = q0_2.f(getStoreOwner());
        this.lifecycleRegistry = lifecycle2;
        return lifecycle2;
    }

    public final Resources getResources() {
        Resources resources = this.resources;
        if (resources != null) {
            return resources;
        }
        // Resources come from the context, so the first call also resolves getContext and, through
        // it, getHost.
        Resources resources2 = SearchSource.getResources(getContext());
        this.resources = resources2;
        return resources2;
    }

    public final HostComponents getHost() {
        HostComponent hostComponent = this.host;
        if (hostComponent != null) {
            return hostComponent;
        }
        // host ends up as the same object as the injected hostNav.
        HostComponent hostComponent2 = this.hostNav;
        this.host = hostComponent2;
        return hostComponent2;
    }

    public final Bundle getBundle() {
        Bundle bundle = this.arguments;
        if (bundle != null) {
            return bundle;
        }
        // The bundle is read straight from hostNav. Callers dereference it, so hostNav must have
        // its arguments set before any count or flag is read.
        Bundle x = this.hostNav.arguments;
        this.arguments = x;
        return x;
    }

    public final LifecycleRegistry getStoreOwner() {
        LifecycleRegistry lifecycle = this.storeOwner;
        if (lifecycle != null) {
            return lifecycle;
        }
        // The lifecycle belongs to the owner that HandleCache.viewOwnerOf returns for hostNav.
        LifecycleRegistry lifecycle2 = HandleCache.lifecycleOwnerOf(HandleCache.viewOwnerOf(this.hostNav));
        this.storeOwner = lifecycle2;
        return lifecycle2;
    }

    public final SlotHolder getLoaderCache() {
        SlotHolder slotHolder = this.loaderCache;
        if (slotHolder != null) {
            return slotHolder;
        }
        // Shares the activity field with ResultScreenProvider kinds 7 and 12, so the data source
        // is fetched from the host only once.
        DataSource dataSource = this.activity;
        if (dataSource == null) {
            dataSource = this.hostNav.getDataSource();
            this.activity = dataSource;
        }
        // The data source is cast to host.HostActivity, which throws ClassCastException for any
        // other type. The toolbar is looked up in the root view, so this call inflates the layout
        // if that has not happened yet.
        ToolbarHolder toolbarController = QuestionFactory.createToolbarController((host.HostActivity) dataSource, ListScreenFactories.findToolbar(getRootView()));
        Resources resources = getResources();
        LocalizedResources localizedResources = new LocalizedResources(resources);
        AsyncTaskChain asyncTaskChain = SearchSource.getAsyncChain(getHost());
        // Cached in loaderCache. This is why diffCache and dataStore in ResultScreenProvider end
        // up with this same instance.
        SlotHolder slotHolder2 = new SlotHolder(toolbarController, localizedResources, asyncTaskChain);
        this.loaderCache = slotHolder2;
        return slotHolder2;
    }

    public final Boolean getPassed() {
        Boolean bool = this.passed;
        if (bool != null) {
            return bool;
        }
        Bundle x = getBundle();
        if (this.argsReader == null) {
            this.argsReader = new BundleWrapper();
        }
        // Bundle.getBoolean gives false when PASSED is absent. The boxed result is cached, so
        // later calls skip the bundle.
        Boolean valueOf = Boolean.valueOf(x.getBoolean("PASSED"));
        this.passed = valueOf;
        return valueOf;
    }

    public final Integer getErrorCount() {
        Integer num = this.errorCount;
        if (num != null) {
            return num;
        }
        Bundle x = getBundle();
        if (this.argsReader == null) {
            this.argsReader = new BundleWrapper();
        }
        // A missing ERROR_COUNT reads as 0. Kind 7 subtracts this value from the question count to
        // get the number of correct answers.
        Integer valueOf = Integer.valueOf(x.getInt("ERROR_COUNT"));
        this.errorCount = valueOf;
        return valueOf;
    }

    public final Integer getQuestionCount() {
        Integer num = this.questionCount;
        if (num != null) {
            return num;
        }
        Bundle x = getBundle();
        if (this.argsReader == null) {
            this.argsReader = new BundleWrapper();
        }
        // A missing QUESTION_COUNT reads as 0. Together with 0 errors, this gives 0 correct
        // answers in kind 7.
        Integer valueOf = Integer.valueOf(x.getInt("QUESTION_COUNT"));
        this.questionCount = valueOf;
        return valueOf;
    }

    public final ComponentHolder getPager() {
        ComponentHolder componentHolder = this.pager;
        if (componentHolder != null) {
            return componentHolder;
        }
        // Builds the bulletin list presenter over the recycler view, with the nested list widget,
        // the widget factory, two item factories, and an adapter sized by the span count.
        RecyclerView recyclerView = getRecyclerView();
        ListWidget listWidget = this.listWidgetAlt;
        if (listWidget == null) {
            listWidget = getSpanStrategy().nest();
            this.listWidgetAlt = listWidget;
        }
        WidgetFactory widgetFactory = getWidgetFactory();
        ItemFactory dismissiblePopupInfoRenderer = new ItemFactory(10);
        ItemFactory dismissiblePopupInfoRenderer2 = new ItemFactory(18);
        // listWidgetAlt was set just above, so this check finds it, and both list widget arguments
        // are the same nested widget.
        ListWidget listWidget2 = this.listWidgetAlt;
        if (listWidget2 == null) {
            listWidget2 = getSpanStrategy().nest();
            this.listWidgetAlt = listWidget2;
        }
        // Defaults the span count to 2 if getSpanStrategy has not already set it. The adapter and
        // the grid therefore use the same count.
        Integer spanCount = this.spanCount;
        if (spanCount == null) {
            spanCount = 2;
            this.spanCount = spanCount;
        }
        ComponentHolder createBulletinListPresenter = AppModule.createBulletinListPresenter(recyclerView, listWidget, widgetFactory, dismissiblePopupInfoRenderer, dismissiblePopupInfoRenderer2, AppModule.createBulletinListAdapter(spanCount, getResources(), getWidgetFactory(), listWidget2));
        this.pager = createBulletinListPresenter;
        return createBulletinListPresenter;
    }

    public final WidgetFactory getWidgetFactory() {
        SpanProvider spanProvider = this.cardConfig;
        if (spanProvider != null) {
            return spanProvider;
        }
        // A SpanProvider over a DecorationSpec, created once and shared by getPager,
        // getSpanStrategy and the bulletin adapter.
        SpanProvider spanProvider2 = new SpanProvider(new DecorationSpec(28, false));
        this.cardConfig = spanProvider2;
        return spanProvider2;
    }

    public final SlotHolder getLoader() {
        SlotHolder slotHolder = this.dataSourceFactory;
        if (slotHolder != null) {
            return slotHolder;
        }
        // layoutSpec is the same nested widget that the default provide branch passes into the
        // screen layout.
        ListWidget listWidget = this.layoutSpec;
        if (listWidget == null) {
            listWidget = getSpanStrategy().nest();
            this.layoutSpec = listWidget;
        }
        // Cached in dataSourceFactory, so stateCache and pagingSource in ResultScreenProvider
        // receive this instance.
        SlotHolder createListPresenter = AppModule.createListPresenter(listWidget, new ItemFactory(17), new ItemFactory(16));
        this.dataSourceFactory = createListPresenter;
        return createListPresenter;
    }

    public final ListWidget getSpanStrategy() {
        // Fallback span count, used when the spanCount field is still null.
        Integer defaultSpanCount = 2;
        ListWidget listWidget = this.spanStrategy;
        if (listWidget != null) {
            return listWidget;
        }
        // The recycler view is resolved first, which inflates the root view on first use.
        RecyclerView recyclerView = getRecyclerView();
        Context context = getContext();
        Integer spanCount = this.spanCount;
        if (spanCount == null) {
            this.spanCount = defaultSpanCount;
            spanCount = defaultSpanCount;
        }
        // The grid layout manager and the list widget get the same span count. If spanCount is
        // null, both get 2; if spanCount was already set, say to 3, both get 3.
        GridLayoutManager createGridLayoutManager = ListScreenFactories.createGridLayoutManager(spanCount, context);
        WidgetFactory widgetFactory = getWidgetFactory();
        // spanCount was filled above, so this second read copies the stored count into
        // defaultSpanCount for the list widget.
        Integer spanCount2 = this.spanCount;
        if (spanCount2 != null) {
            defaultSpanCount = spanCount2;
        } else {
            this.spanCount = defaultSpanCount;
        }
        ListWidget createListWidget = ListScreenFactories.createListWidget(recyclerView, createGridLayoutManager, widgetFactory, defaultSpanCount);
        this.spanStrategy = createListWidget;
        return createListWidget;
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        // Found inside the root view, so the first call inflates the layout.
        RecyclerView findRecyclerView = ListScreenFactories.findRecyclerView(getRootView());
        this.recyclerView = findRecyclerView;
        return findRecyclerView;
    }

    public final View getRootView() {
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        // Inflated from the training result layout with hostNav's layout inflater and the
        // container given to the constructor. It is kept in rootView, so getView, the recycler
        // view lookup and the toolbar lookup all see one view tree.
        View inflate = LayoutInflater2.createInflater(HandleCache.layoutInflaterOf(this.hostNav), this.container).inflate(R.layout.training_result_screen_component_root_fragment_layout);
        this.rootView = inflate;
        return inflate;
    }

    @Override // app.screen.ScreenUtils
    public final ComponentProvider getComponentProvider() {
        // Wires the screen once. Kinds 8, 10 and 7 are grouped into an Analytics, kinds 13, 0, 9,
        // 11 and 12 are passed beside it, and the resulting ComponentInitializer is cached in
        // contentsFactory.
        ComponentInitializer componentInitializer = this.contentsFactory;
        if (componentInitializer != null) {
            return componentInitializer;
        }
        ResultScreenProvider resultScreenProvider = this.scoreProvider;
        ResultScreenProvider resultScreenProvider2 = resultScreenProvider;
        if (resultScreenProvider == null) {
            ResultScreenProvider resultScreenProvider3 = new ResultScreenProvider(this, 8);
            this.scoreProvider = resultScreenProvider3;
            resultScreenProvider2 = resultScreenProvider3;
        }
        ResultScreenProvider resultScreenProvider4 = this.ratingProvider;
        ResultScreenProvider resultScreenProvider5 = resultScreenProvider4;
        if (resultScreenProvider4 == null) {
            ResultScreenProvider resultScreenProvider6 = new ResultScreenProvider(this, 10);
            this.ratingProvider = resultScreenProvider6;
            resultScreenProvider5 = resultScreenProvider6;
        }
        ResultScreenProvider resultScreenProvider7 = this.sheetProvider;
        ResultScreenProvider resultScreenProvider8 = resultScreenProvider7;
        if (resultScreenProvider7 == null) {
            ResultScreenProvider resultScreenProvider9 = new ResultScreenProvider(this, 7);
            this.sheetProvider = resultScreenProvider9;
            resultScreenProvider8 = resultScreenProvider9;
        }
        Analytics analytics = new Analytics(resultScreenProvider2, resultScreenProvider5, resultScreenProvider8, 9);
        ResultScreenProvider resultScreenProvider10 = this.listProvider;
        ResultScreenProvider resultScreenProvider11 = resultScreenProvider10;
        if (resultScreenProvider10 == null) {
            ResultScreenProvider resultScreenProvider12 = new ResultScreenProvider(this, 13);
            this.listProvider = resultScreenProvider12;
            resultScreenProvider11 = resultScreenProvider12;
        }
        ResultScreenProvider resultScreenProvider13 = this.headerProvider;
        ResultScreenProvider resultScreenProvider14 = resultScreenProvider13;
        if (resultScreenProvider13 == null) {
            ResultScreenProvider resultScreenProvider15 = new ResultScreenProvider(this, 0);
            this.headerProvider = resultScreenProvider15;
            resultScreenProvider14 = resultScreenProvider15;
        }
        ResultScreenProvider resultScreenProvider16 = this.summaryProvider;
        ResultScreenProvider resultScreenProvider17 = resultScreenProvider16;
        if (resultScreenProvider16 == null) {
            ResultScreenProvider resultScreenProvider18 = new ResultScreenProvider(this, 9);
            this.summaryProvider = resultScreenProvider18;
            resultScreenProvider17 = resultScreenProvider18;
        }
        ResultScreenProvider resultScreenProvider19 = this.shareProvider;
        ResultScreenProvider resultScreenProvider20 = resultScreenProvider19;
        if (resultScreenProvider19 == null) {
            ResultScreenProvider resultScreenProvider21 = new ResultScreenProvider(this, 12);
            this.shareProvider = resultScreenProvider21;
            resultScreenProvider20 = resultScreenProvider21;
        }
        ResultScreenProvider resultScreenProvider22 = this.navProvider;
        ResultScreenProvider resultScreenProvider23 = resultScreenProvider22;
        if (resultScreenProvider22 == null) {
            ResultScreenProvider resultScreenProvider24 = new ResultScreenProvider(this, 11);
            this.navProvider = resultScreenProvider24;
            resultScreenProvider23 = resultScreenProvider24;
        }
        // The providers go in the order list (13), header (0), summary (9), nav (11), share (12),
        // which differs from the order in which their fields were filled above.
        ComponentInitializer componentInitializer2 = new ComponentInitializer(analytics, resultScreenProvider11, resultScreenProvider14, resultScreenProvider17, resultScreenProvider23, resultScreenProvider20, 2);
        this.contentsFactory = componentInitializer2;
        return componentInitializer2;
    }

    @Override // app.screen.ScreenUtils
    public final View getView() {
        // Returns the lazily inflated root view, the same object in which the recycler view and
        // the toolbar are found.
        return getRootView();
    }
}

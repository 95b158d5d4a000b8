/*
 * Builds parts of a themes screen on demand and stores each one in a field of the ThemesScreen it
 * was given, so later get() calls return the stored object. The kind fixed at construction picks
 * the result. Kind 0 titles the toolbar and yields a BundleHelper, and kind 1 yields a screen
 * launch observer. Any other kind yields the ThemeListPresenter, wired to the screen's list view.
 * The screen's fields act as the shared cache, so the lifecycle registry made by one branch is
 * reused by the other.
 */
package themes;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics5.Analytic;

import app.base.BaseActivity;
import app.base.HostComponents;

import app.dispatch2.Analytics;

import app.di2.ResultTracker;

import app.result.di.ImageAttachmentAdapter;

import app.screen.ScreenLaunchObserver;

import app.settings3.AppPreferences;

import app.theme.ThemeListPresenter;
import app.theme.ThemeRouter;

import decoration.SpanDecoration;

import buffers.BundleHelper;

import app.themes.SpanProvider;

import source.ListSource;

import pager.PagerHolder;

import text.Strings;

import category.CategoryInteractor;

import provider.Provider;


import calribex.presenter.ContentManager;

import interactors.ThemesInteractor;

import navigation.NavigationController;

import ru.mibevia.pdd.android.app.R;

import tracking.ErrorTracker;

import savedstate2.RootSavedStateRegistry;

import ui.toolbar.ToolbarHolder;

import cookies.CookieStore;

import kotlin.jvm.internal.Intrinsics;

import search.SearchSource;

public final class ThemesProvider implements Provider {
    /**
     * Fixed at construction and switched on in every get() call; only 0 and 1 have their own
     * branches, and every other value takes the presenter branch.
     */
    public final int kind;
    /**
     * The screen that supplies the injected collaborators and also receives every object built
     * here, so its fields decide whether a branch builds or returns early.
     */
    public final ThemesScreen holder;

    public ThemesProvider(ThemesScreen themesScreen, int kind) {
        this.kind = kind;
        this.holder = themesScreen;
    }

    // Each kind lazily builds one dependency of the screen and caches it there.
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ThemesScreen themesScreen = this.holder;
                // A non-null analytics field means this branch already ran, so the toolbar title
                // is set only on the first call.
                BundleHelper bundleHelper = (BundleHelper) themesScreen.analytics;
                if (bundleHelper == null) {
                    View findViewById = themesScreen.inflateRoot().findViewById(R.id.toolbar);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                    Toolbar toolbar = (Toolbar) findViewById;
                    // The host is cast to BaseActivity, so this branch expects a screen that was
                    // built with one.
                    BaseActivity scope = (BaseActivity) themesScreen.host;
                    Analytics toolbarAnalytics = new Analytics(toolbar, 10, scope);
                    toolbarAnalytics.mode = 0;
                    ToolbarHolder toolbarHolder = new ToolbarHolder(toolbarAnalytics);
                    CategoryInteractor categoryInteractor = (CategoryInteractor) themesScreen.categoryInteractor;
                    Context context = (Context) themesScreen.appContext;
                    // appContext is taken from the scope on first use and stored, so later
                    // branches and calls find it filled.
                    if (context == null) {
                        context = (BaseActivity) themesScreen.getScope();
                        themesScreen.appContext = context;
                    }
                    Resources resources = SearchSource.resourcesFor(context);
                    Intrinsics.checkNotNullParameter(categoryInteractor, "categoryInteractor");
                    bundleHelper = new BundleHelper(0);
                    // The stored paper category picks the title suffix. 0 appends a space and the
                    // category_ab string, and 1 appends a space and the category_cd string. Any
                    // other value leaves the plain title, so category 1 with title T gives T, a
                    // space, then the category_cd text.
                    int category = ((AppPreferences) categoryInteractor.preferences).getPaperCategory2();
                    String title = resources.getString(R.string.themes_toolbar_title);
                    String categoryAbTitle = resources.getString(R.string.category_ab);
                    String categoryCdTitle = resources.getString(R.string.category_cd);
                    if (category != 0) {
                        if (category == 1) {
                            title = Strings.join(title, " ", categoryCdTitle);
                        }
                    } else {
                        title = Strings.join(title, " ", categoryAbTitle);
                    }
                    // The title goes to the toolbar through a fresh ToolbarHolder. The
                    // BundleHelper built above is separate from it, and only the BundleHelper is
                    // cached and returned.
                    toolbarHolder.setTitle(title);
                    themesScreen.analytics = bundleHelper;
                }
                return bundleHelper;
            case 1:
                ThemesScreen themesScreen2 = this.holder;
                BaseActivity host = (BaseActivity) themesScreen2.host;
                ScreenLaunchObserver launchObserver = (ScreenLaunchObserver) themesScreen2.sessionState;
                // sessionState doubles as the cache, so once it is set the factory is not called
                // again.
                if (launchObserver == null) {
                    ResultTracker factory = (ResultTracker) themesScreen2.factory;
                    HostComponents hostComponents = themesScreen2.getScope();
                    LifecycleRegistry lifecycle = themesScreen2.lifecycle;
                    // The lifecycle registry is created at most once and stored on the screen, so
                    // this branch and the presenter branch share one registry whichever runs
                    // first.
                    if (lifecycle == null) {
                        lifecycle = ErrorTracker.lifecycleOf(host);
                        themesScreen2.lifecycle = lifecycle;
                    }
                    Intrinsics.checkNotNullParameter(factory, "factory");
                    // The fixed key "themes_list" goes to the factory along with the host, its
                    // components and the shared lifecycle.
                    launchObserver = factory.createForActivity("themes_list", host, hostComponents, lifecycle);
                    themesScreen2.sessionState = launchObserver;
                }
                return launchObserver;
            default:
                ThemesScreen themesScreen3 = this.holder;
                BaseActivity componentHost = (BaseActivity) themesScreen3.host;
                ThemeListPresenter presenter = (ThemeListPresenter) themesScreen3.themesViewModel;
                // themesViewModel caches the presenter, so all the wiring below runs only on the
                // first call.
                if (presenter == null) {
                    Object companion = ThemeListPresenter.Companion;
                    NavigationController navigation = SearchSource.navigationFor(themesScreen3.getScope());
                    ThemeRouter router = new ThemeRouter(navigation, 0);
                    ListSource listSource = SearchSource.listSourceFor(themesScreen3.getScope());
                    // The attachment adapter gets the host and the list source through its fields
                    // rather than through a constructor.
                    ImageAttachmentAdapter attachmentAdapter = new ImageAttachmentAdapter();
                    attachmentAdapter.host = componentHost;
                    attachmentAdapter.listSource = listSource;
                    RecyclerView listView = themesScreen3.getListView();
                    if (((Context) themesScreen3.appContext) == null) {
                        themesScreen3.appContext = (BaseActivity) themesScreen3.getScope();
                    }
                    // getListView caches its RecyclerView, so this call and the earlier one return
                    // the same view, and the cookie store and the decoration attach to one list.
                    RecyclerView widgetListView = themesScreen3.getListView();
                    ThemesRendererFactory rendererFactory = ThemesRendererFactory.INSTANCE;
                    CookieStore cookieStore = new CookieStore(widgetListView, null, rendererFactory, 6);
                    Intrinsics.checkNotNullParameter(listView, "list");
                    PagerHolder pagerHolder = new PagerHolder();
                    pagerHolder.cookieStore = cookieStore;
                    // Five span providers are stored on the pager holder, but only the header,
                    // section and footer ones also go to the item decoration below.
                    SpanProvider itemSpans = new SpanProvider(2);
                    pagerHolder.itemSpans = itemSpans;
                    SpanProvider headerSpans = new SpanProvider(3);
                    pagerHolder.headerSpans = headerSpans;
                    SpanProvider sectionSpans = new SpanProvider(1);
                    pagerHolder.sectionSpans = sectionSpans;
                    SpanProvider defaultSpans = new SpanProvider(0);
                    pagerHolder.defaultSpans = defaultSpans;
                    SpanProvider footerSpans = new SpanProvider(4);
                    pagerHolder.footerSpans = footerSpans;
                    Context listContext = listView.getContext();
                    Intrinsics.checkNotNullExpressionValue(listContext, "getContext(...)");
                    // A fixed size lets RecyclerView skip laying itself out again when adapter
                    // changes do not alter its size.
                    listView.setHasFixedSize(true);
                    Resources listResources = listContext.getResources();
                    Intrinsics.checkNotNullExpressionValue(listResources, "getResources(...)");
                    // The decoration reads resources from the list view's own context rather than
                    // from the screen's appContext.
                    listView.addItemDecoration(new SpanDecoration(cookieStore, listResources, headerSpans, sectionSpans, footerSpans));
                    // With nested scrolling off, the list no longer dispatches nested scroll
                    // events to a scrolling parent.
                    listView.setNestedScrollingEnabled(false);
                    CategoryInteractor categoryInteractor2 = (CategoryInteractor) themesScreen3.categoryInteractor;
                    ContentManager resourcesProvider = (ContentManager) themesScreen3.resourcesProvider;
                    Analytic analytic = (Analytic) themesScreen3.adapterFactory;
                    ThemesInteractor themesInteractor = (ThemesInteractor) themesScreen3.themesInteractor;
                    LifecycleRegistry lifecycle2 = themesScreen3.lifecycle;
                    if (lifecycle2 == null) {
                        lifecycle2 = ErrorTracker.lifecycleOf(componentHost);
                        themesScreen3.lifecycle = lifecycle2;
                    }
                    RootSavedStateRegistry savedState = SearchSource.savedStateFor(themesScreen3.getScope());
                    // The presenter combines the router, adapter and pager holder built above with
                    // the screen's injected interactors and analytics, the shared lifecycle and
                    // the scope's saved-state registry.
                    presenter = new ThemeListPresenter(router, attachmentAdapter, pagerHolder, categoryInteractor2, resourcesProvider, analytic, themesInteractor, lifecycle2, savedState);
                    themesScreen3.themesViewModel = presenter;
                }
                return presenter;
        }
    }
}

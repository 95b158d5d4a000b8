/*
 * Static factories that build the parts of a list-based result screen. Some look up views from a
 * root view; others create a grid layout manager, a list widget with a span size lookup, adapters,
 * a recommendations presenter, layouts, an actions binder, screen tracking and spacing. Most hand
 * their arguments straight to a constructor or factory. The ones with logic set a span size
 * lookup, register a lifecycle observer, or convert 16dp to pixels. Their types fit together: for
 * example, a RecyclerView from findRecyclerView and a GridLayoutManager from
 * createGridLayoutManager can go into createListWidget.
 */
package app.widgets;

import app.search.RecommendationsPresenter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import store.StoreImpl;

import app.di2.ResultTracker;

import com.google.android.gms.internal.measurement.f3_2;

import app.interop.DataSource;

import app.regionsearch.RegionSearchObserver;

import ui.widget.WidgetFactory;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.core.ui.custom.RootFrameLayout;

import app.list.ListWidget;

import xq.Intrinsics;

import app.base.BaseFragment;

import app.base.HostComponents;

import app.screen.ScreenLaunchObserver;

import app.search.SelectionPolicy;
import app.search.LifecycleListener;
import app.search.RecommendationsView;
import app.dispatch2.Analytics;
import app.recommendations.RecommendationsEnabledProvider;
import io.sentry.internal.debugmeta.c_2;
import app.bulletin.ui.RecommendationSpanSizeLookup;
import adapter.ListWidgetAdapter;
import app.provider.ContextHolder;
import cookies.CookieStore;
import app.sync3.PurchaseHolder;
import lottie.cache.ContextHelper;
import quizsummary.QuizSummaryListener;

public final class ListScreenFactories {
    public static RegionSearchObserver createScreenComponent(f3_2 screenComponentFactory, DataSource hostActivity, LifecycleRegistry lifecycle, String metricsScreenLabel) {
        Intrinsics.e(screenComponentFactory, "factory");
        Intrinsics.e(hostActivity, "hostActivity");
        Intrinsics.e(lifecycle, "lifecycle");
        Intrinsics.e(metricsScreenLabel, "metricsScreenLabel");
        // The label is passed first, then the host and the lifecycle, so the factory gets the
        // arguments in a different order from this method.
        return screenComponentFactory.h(metricsScreenLabel, hostActivity, lifecycle);
    }

    public static GridLayoutManager createGridLayoutManager(int spanCount, Context context) {
        Intrinsics.e(context, "context");
        // The grid lays its rows out in the default vertical orientation.
        return new GridLayoutManager(context, spanCount);
    }

    public static ListWidgetAdapter createListAdapter(Resources resources, ListWidget listWidget) {
        Intrinsics.e(resources, "resources");
        Intrinsics.e(listWidget, "listWidget");
        return new ListWidgetAdapter(resources, listWidget);
    }

    public static RootFrameLayout findRootLayout(View rootView) {
        Intrinsics.e(rootView, "rootView");
        // The view with id root must be a RootFrameLayout, or the cast throws ClassCastException.
        View findViewById = rootView.findViewById(R.id.root);
        Intrinsics.d(findViewById, "findViewById(...)");
        return (RootFrameLayout) findViewById;
    }

    public static ListWidget createListWidget(RecyclerView recyclerView, GridLayoutManager layoutManager, WidgetFactory recommendationItemWidgetFactory, int spanCount) {
        Intrinsics.e(recyclerView, "recyclerView");
        Intrinsics.e(recommendationItemWidgetFactory, "recommendationItemWidgetFactory");
        // The list widget wraps a CookieStore over the recycler and the same layout manager,
        // together with the shared RvListWidgetFactory instance.
        ListWidget listWidget = new ListWidget(new CookieStore(recyclerView, layoutManager, RvListWidgetFactory.instance, 4));
        // The lookup gets the spanCount, the new list widget and the item widget factory, so it
        // can size each position from the widget's items.
        RecommendationSpanSizeLookup spanSizeInitializer = new RecommendationSpanSizeLookup(spanCount, listWidget, recommendationItemWidgetFactory);
        // Once set, the grid asks this lookup for the span of each position, so the lookup must be
        // attached to the same manager the CookieStore uses.
        layoutManager.setSpanSizeLookup(spanSizeInitializer);
        return listWidget;
    }

    public static RecyclerView findRecyclerView(View rootView) {
        Intrinsics.e(rootView, "rootView");
        View findViewById = rootView.findViewById(R.id.recycler);
        Intrinsics.d(findViewById, "findViewById(...)");
        // The view with id recycler must be a RecyclerView, or the cast throws.
        return (RecyclerView) findViewById;
    }

    public static ScreenLaunchObserver createUiComponent(ResultTracker uiComponentFactory, host.HostComponent fragment, HostComponents hostActivity, LifecycleRegistry lifecycle, String metricsScreenLabel) {
        Intrinsics.e(uiComponentFactory, "factory");
        Intrinsics.e(fragment, "fragment");
        Intrinsics.e(hostActivity, "uiComponent");
        Intrinsics.e(lifecycle, "lifecycle");
        Intrinsics.e(metricsScreenLabel, "metricsScreenLabel");
        // The factory receives the label first, then the fragment, the host components and the
        // lifecycle.
        return uiComponentFactory.createForFragment(metricsScreenLabel, fragment, hostActivity, lifecycle);
    }

    public static Toolbar findToolbar(View rootView) {
        Intrinsics.e(rootView, "rootView");
        View findViewById = rootView.findViewById(R.id.toolbar);
        Intrinsics.d(findViewById, "findViewById(...)");
        // The view with id toolbar must be an appcompat Toolbar, or the cast throws.
        return (Toolbar) findViewById;
    }

    public static RecommendationsPresenter createRateAppResult(int appsCount, int pagerOffsetPosition, SelectionPolicy resultRateAppDecider, LifecycleListener resultLifecycleListener, RecommendationsView settings, StoreImpl userActivityTracker, Analytics analytics, RecommendationsEnabledProvider resultRecommendationSource, c_2 appVersionTracker, PurchaseHolder appInstallStatusTracker, ContextHelper zenRouteClient, QuizSummaryListener appInstallReferralStore, boolean camera2Supported) {
        Intrinsics.e(resultRateAppDecider, "resultRateAppDecider");
        // All thirteen values go to RecommendationsPresenter in the order they were received,
        // including the two counts and the camera2 flag.
        return new RecommendationsPresenter(appsCount, pagerOffsetPosition, resultRateAppDecider, resultLifecycleListener, settings, userActivityTracker, analytics, resultRecommendationSource, appVersionTracker, appInstallStatusTracker, zenRouteClient, appInstallReferralStore, camera2Supported);
    }

    public static ContextHolder createScreenLayout(RecyclerView recyclerView, ListWidgetAdapter listAdapter, RootFrameLayout rootView, ListWidget listWidget, ListWidget recommendationsListWidget, ListWidget trainingSectionListWidget) {
        Intrinsics.e(listWidget, "listWidget");
        Intrinsics.e(recommendationsListWidget, "recommendationsListWidget");
        Intrinsics.e(trainingSectionListWidget, "trainingSectionListWidget");
        Intrinsics.e(recyclerView, "recyclerView");
        // Bundles the recycler, the adapter, the root and the three list widgets into one
        // ContextHolder, in the order of this method's parameters.
        return new ContextHolder(recyclerView, listAdapter, rootView, listWidget, recommendationsListWidget, trainingSectionListWidget);
    }

    /** The header view of a result screen's root: its title. */
    public static View headerView(View rootView) {
        Intrinsics.e(rootView, "rootView");
        View findViewById = rootView.findViewById(R.id.title);
        Intrinsics.d(findViewById, "findViewById(...)");
        return findViewById;
    }

    public static layout.ListLayout createLayout(RecyclerView recyclerView, GridLayoutManager layoutManager, lookup.SpanLookup spanLookup, int spanCount) {
        Intrinsics.e(recyclerView, "recyclerView");
        Intrinsics.e(layoutManager, "layoutManager");
        // Passes all four values straight to ListLayout; spanCount is not compared with the layout
        // manager's own span count here.
        return new layout.ListLayout(recyclerView, layoutManager, spanLookup, spanCount);
    }

    /**
     * The screen tracker of a result screen: while the view's lifecycle is started it reports the
     * screen, under its key, through the reporter.
     */
    public static screen.ScreenTracker createScreenTracker(final events.EventReporter reporter, base.HostComponent host, scope.ComponentOwner owner, LifecycleRegistry lifecycle, final String screenKey) {
        Intrinsics.e(reporter, "reporter");
        Intrinsics.e(lifecycle, "lifecycle");
        Intrinsics.e(screenKey, "screenKey");
        // A local class, so the observer can use the reporter and screenKey captured from this
        // call. It overrides only onStart, so a report fires each time the lifecycle reaches
        // STARTED, including after a stop and a restart.
        final class LifecycleScreenTracker implements screen.ScreenTracker, androidx.lifecycle.DefaultLifecycleObserver {
            @Override
            public void onStart(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
                // The screen name is always the mistakes_result_screen_name string resource; only
                // screenKey varies between trackers.
                reporter.report(R.string.mistakes_result_screen_name, screenKey);
            }
        }
        LifecycleScreenTracker tracker = new LifecycleScreenTracker();
        // Registering the observer is what makes reports happen. If the lifecycle is already
        // started, LifecycleRegistry brings the new observer up to that state and calls onStart at
        // once.
        lifecycle.addObserver(tracker);
        return tracker;
    }

    public static analytics.ScreenAnalytics createScreenAnalytics(Object logger, androidx.fragment.app.FragmentActivity activity, LifecycleRegistry lifecycle, String screenKey) {
        Intrinsics.e(activity, "activity");
        Intrinsics.e(lifecycle, "lifecycle");
        Intrinsics.e(screenKey, "screenKey");
        // logger is untyped and is passed straight to ScreenAnalytics together with the activity,
        // the lifecycle and the key.
        return new analytics.ScreenAnalytics(logger, activity, lifecycle, screenKey);
    }

    public static actions.ResultActionsHandler createActionsHandler(int questionCount, int errorCount, actions.ResultNavigator navigator, Object screenNameTracker, Object router, interactor.InteractorStore store, Object screenHolder, Object selector, Object eventContext, Object launcher, Object contextHolder, Object reporter, boolean passed) {
        Intrinsics.e(store, "store");
        // All thirteen values go to ResultActionsHandler in the order they were received, with the
        // two counts first and passed last.
        return new actions.ResultActionsHandler(questionCount, errorCount, navigator, screenNameTracker, router, store, screenHolder, selector, eventContext, launcher, contextHolder, reporter, passed);
    }

    public static actionsview.ActionsBinder createActionsBinder(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration, int spacing, layout.ListLayout baseLayout, layout.ListLayout listLayout, layout.ListLayout gridLayout) {
        Intrinsics.e(recyclerView, "recyclerView");
        // Hands the recycler, the decoration, the spacing and the three ListLayout values to
        // ActionsBinder in the order they were received.
        return new actionsview.ActionsBinder(recyclerView, decoration, spacing, baseLayout, listLayout, gridLayout);
    }

    /** The spacing between a result list's rows, as the grid of the layout spaces its cells. */
    public static RecyclerView.ItemDecoration itemDecoration(Resources resources, layout.ListLayout layout) {
        Intrinsics.e(resources, "resources");
        Intrinsics.e(layout, "layout");
        // The decoration's column count comes from layout.spanCount, so it matches the grid the
        // layout was built with; null fills the third argument of
        // ResultModule.createSpanDecoration.
        return wiring.ResultModule.createSpanDecoration(layout.spanCount, resources, null, layout);
    }

    /** The bottom spacing of a result list: 16dp of the root view's display. */
    public static int itemSpacing(View rootView) {
        Intrinsics.e(rootView, "rootView");
        // Converts 16dp to pixels with the display density and rounds to the nearest int: a
        // density of 2.75 gives 16 × 2.75 = 44 px, and a density of 1.5 gives 24 px.
        return Math.round(16f * rootView.getResources().getDisplayMetrics().density);
    }
}

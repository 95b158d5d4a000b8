/*
 * Runs the paid themes list screen. The constructor wires the toolbar, the theme click and action
 * button handlers, and three subscriptions on one service holder, then registers on the lifecycle
 * and logs the screen view. On every start, onStart posts either an image-loading request, when a
 * cached theme list exists, or a ThemeEvent that fetches themes, to the same holder the
 * subscriptions are bound to. showDorneNo logs an event and hands a converted theme list to the
 * pager.
 */
package app.dorneno;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.auth.ActionHandler;
import analytics.TrainingResultAnalytics;
import app.autoupdate.papers.MultiTask;
import subscriptions.TaskSubscription;
import analytics.event.AnalyticsEvent;
import analytics.event.ScreenEvent;
import app.dictionary.ui.ActionClickListener;
import pager.PagerHolder;
import calribex.presenter.CalroToImagesRepository;
import dorneno.CalriBexRouter;
import app.support.ServiceHolder;
import app.sync.SharedTaskHolder;
import dradezo.CalroToImagesLoader;
import dradezo.ThemeListProvider;
import dradezo.ThemeStatusLoader;
import dradezo.ThemesResult;
import dradezo.ThemesResultCached;
import dradezo.WebViewRef;
import themeevents.ThemeEvent;
import app.theme4.ThemeConfig;
import app.theme4.ThemedSettings;
import ui.toolbar.ToolbarHolder;

import java.util.ArrayList;
import java.util.List;

import jq.l_2;

import ru.mibevia.pdd.android.app.R;

import app.queue.ConnectivityChecker;

import xq.Intrinsics;

public final class DorneNoLifecycleObserver implements DefaultLifecycleObserver {
    public final io.sentry.instrumentation.file.d_2 additionalNpsInfoProvider;
    public final TrainingResultAnalytics analyticsController;
    public final WebViewRef contentCacheStorage;
    public final PagerHolder navigator;
    public final ServiceHolder npsResolver;
    public final CalroToImagesRepository calroToImagesRepository;
    public final CalriBexRouter calriBexRouter;
    public final app.content.HtmlContentRepository dorneNoRepository;
    public final SharedTaskHolder dorneNoSolvingRepository;
    /**
     * This is the same ServiceHolder the constructor subscribes on, so the events onStart posts go
     * to that holder.
     */
    public final ServiceHolder viewStateStore;

    public DorneNoLifecycleObserver(ToolbarHolder holder, Lifecycle lifecycle, PagerHolder pagerHolder, app.content.HtmlContentRepository dorneNoRepository, CalroToImagesRepository calroToImagesRepository, SharedTaskHolder dorneNoSolvingRepository, WebViewRef contentCacheStorage, ServiceHolder serviceHolder, CalriBexRouter calriBexRouter, TrainingResultAnalytics analyticsController, ServiceHolder npsResolver, WebViewRef npsRegistry, io.sentry.instrumentation.file.d_2 additionalNpsInfoProvider) {
        Intrinsics.e(dorneNoRepository, "dorneNoRepository");
        Intrinsics.e(calroToImagesRepository, "calroToImagesRepository");
        Intrinsics.e(dorneNoSolvingRepository, "dorneNoSolvingRepository");
        Intrinsics.e(contentCacheStorage, "contentCacheStorage");
        Intrinsics.e(calriBexRouter, "calriBexRouter");
        Intrinsics.e(analyticsController, "analyticsController");
        Intrinsics.e(npsResolver, "npsResolver");
        Intrinsics.e(npsRegistry, "npsRegistry");
        Intrinsics.e(additionalNpsInfoProvider, "additionalNpsInfoProvider");
        this.navigator = pagerHolder;
        this.dorneNoRepository = dorneNoRepository;
        this.calroToImagesRepository = calroToImagesRepository;
        this.dorneNoSolvingRepository = dorneNoSolvingRepository;
        this.contentCacheStorage = contentCacheStorage;
        this.viewStateStore = serviceHolder;
        this.calriBexRouter = calriBexRouter;
        this.analyticsController = analyticsController;
        this.npsResolver = npsResolver;
        this.additionalNpsInfoProvider = additionalNpsInfoProvider;
        // The toolbar's navigation button runs kind 0 (the paid promo survey, else leave).
        holder.setNavigationCallback(new DorneNoAction(this, 0));
        // The theme click handler reads analyticsController, npsResolver and calriBexRouter from
        // this object. All three are assigned above, before the handler is installed.
        pagerHolder.onThemeClick = new ActionDispatcher(0, this);
        MultiTask multiTask = new MultiTask(2, this);
        ((View) pagerHolder.actionView).setOnClickListener(new ActionClickListener(3, multiTask));
        // Each subscription gets start, value and end handlers as DorneNoAction kinds before
        // subscribe is called. The status subscription has no end handler.
        TaskSubscription themesBinding = new TaskSubscription(serviceHolder, ThemeEvent.class);
        themesBinding.endHandler = new DorneNoAction(this, 4);
        themesBinding.valueHandler = new DorneNoAction(this, 5);
        themesBinding.startHandler = new DorneNoAction(this, 6);
        themesBinding.subscribe();
        TaskSubscription imagesBinding = new TaskSubscription(serviceHolder, CalroToImagesLoader.class);
        imagesBinding.endHandler = new DorneNoAction(this, 7);
        imagesBinding.valueHandler = new DorneNoAction(this, 8);
        imagesBinding.startHandler = new DorneNoAction(this, 1);
        imagesBinding.subscribe();
        TaskSubscription statusBinding = new TaskSubscription(serviceHolder, ThemeStatusLoader.class);
        statusBinding.valueHandler = new DorneNoAction(this, 2);
        statusBinding.startHandler = new DorneNoAction(this, 3);
        statusBinding.subscribe();
        // addObserver brings a new observer up to the lifecycle's current state at once, so
        // onStart may run inside this call. All subscriptions already exist by this point.
        lifecycle.addObserver(this);
        analyticsController.analyticsContainer.track(new ScreenEvent(R.string.paid_themes_action_show_list_screen, null, 126));
    }

    public final void showDorneNo(List list) {
        this.analyticsController.analyticsContainer.track(new AnalyticsEvent(Integer.valueOf(R.string.paid_themes_category), Integer.valueOf(R.string.paid_themes_action_show_paid_themes), null, null, null, null, 252));
        Iterable<ThemeConfig> iterable = (Iterable) list;
        // Each config becomes one ThemedSettings holding its theme and styleResolver. The whole
        // list is built before it is posted to the pager.
        ArrayList themedSettingsList = new ArrayList<>(l_2.b0(iterable, 10));
        for (ThemeConfig theme : iterable) {
            themedSettingsList.add(new ThemedSettings(theme.theme, theme.styleResolver));
        }
        PagerHolder pagerHolder = this.navigator;
        ((ConnectivityChecker) pagerHolder.connectivityChecker).post(new ActionHandler(pagerHolder, 2, themedSettingsList));
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.e(owner, "owner");
        // Only a cached result that provides a theme list skips fetching and goes straight to
        // loading images. An uncached result, a cached one without a list, or no result at all
        // posts a ThemeEvent instead.
        ThemesResult themesResult = (ThemesResult) this.contentCacheStorage.getWrapped();
        List list = null;
        ThemeListProvider themeListProvider;
        if (themesResult instanceof ThemeListProvider) {
            themeListProvider = (ThemeListProvider) themesResult;
        } else {
            themeListProvider = null;
        }
        if (themeListProvider != null) {
            list = themeListProvider.getThemes();
        }
        if (themesResult instanceof ThemesResultCached && list != null) {
            this.viewStateStore.post(new CalroToImagesLoader(list, this.calroToImagesRepository));
            return;
        }
        this.viewStateStore.post(new ThemeEvent(this.dorneNoRepository));
    }
}

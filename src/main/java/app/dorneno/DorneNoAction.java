/*
 * Drives the loading of the paid themes screen, with one class acting as the start, value, end and
 * run callback and the kind field choosing the branch each callback takes. A ThemeEvent result, or
 * after a failure the stored ThemesResult, gives a theme list that is posted as a
 * CalroToImagesLoader. When that loader's value arrives, the same list is posted as a
 * ThemeStatusLoader, whose value or failure reaches showDorneNo as ThemeConfig entries. Failures
 * with no themes to continue from record analytics and switch the navigator to its error view,
 * while end callbacks reveal the content view.
 */
package app.dorneno;

import android.view.View;

import analytics.event.AnalyticsEvent;

import pager.PagerHolder;

import kotlin.Unit;

import app.identity.IdentifierProvider;

import collections.CollectionUtils;

import app.action.Action;

import app.callback.EndHandler;
import app.callback.StartHandler;
import app.callback.ValueHandler;

import app.tasks.BgError;
import app.tasks.BgTask;

import app.calroto.CalriBex;

import app.theme4.ThemeConfig;
import app.theme4.ThemeStyle;

import dradezo.CalroToImagesLoader;
import dradezo.ThemeListProvider;
import dradezo.ThemeStatusLoader;
import dradezo.ThemesResult;
import dradezo.ThemesResultCached;
import dradezo.ThemesResultSuccess;

import themeevents.ThemeEvent;

import kotlinx.serialization.internal.PluginExceptionsKt;

import runtime.Intrinsics;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.mibevia.pdd.android.app.R;

/**
 * onStart handles kinds 1 and 3, onValue handles 2 and 5, and onEnd handles 4; any other kind
 * falls to that method's default branch, which casts the task to its own type, so a kind paired
 * with the wrong task fails with ClassCastException.
 */
public final class DorneNoAction implements Action, StartHandler, ValueHandler, EndHandler, Runnable {
    public final int kind;
    /**
     * This observer holds the navigator, repositories, analytics and the viewStateStore that the
     * branches read from or post new tasks to.
     */
    public final DorneNoLifecycleObserver state;

    public DorneNoAction(DorneNoLifecycleObserver dorneNoLifecycleObserver, int i) {
        this.kind = i;
        this.state = dorneNoLifecycleObserver;
    }

    @Override
    public void onStart(BgTask bgTask, BgError bgError) {
        switch (kind) {
            case 1:
                {
                    Intrinsics.checkNotNullParameter((CalroToImagesLoader) bgTask, "<unused var>");
                    Intrinsics.checkNotNullParameter(bgError, "<unused var>");
                    DorneNoLifecycleObserver dorneNoLifecycleObserver = this.state;
                    // Image loading failed, so the event is logged under the paid-themes category
                    // with the error action and the loading-photos label, and then the error view
                    // replaces the content.
                    dorneNoLifecycleObserver.analyticsController.analyticsContainer.track(new AnalyticsEvent(Integer.valueOf(R.string.paid_themes_category),
                            Integer.valueOf(R.string.paid_themes_error),
                            Integer.valueOf(R.string.paid_themes_label_loading_photos_error), null, null, null, 248));
                    PagerHolder navigator = dorneNoLifecycleObserver.navigator;
                    navigator.show((View) navigator.errorView);
                    return;
                }
            case 3:
                {
                    ThemeStatusLoader themeStatusLoader = (ThemeStatusLoader) bgTask;
                    Intrinsics.checkNotNullParameter(themeStatusLoader, "task");
                    Intrinsics.checkNotNullParameter(bgError, "<unused var>");
                    Iterable dorneNo = (Iterable) themeStatusLoader.dorneNo;
                    // The status check failed, so the loader's themes are still shown, each with
                    // ThemeStyle.NONE; the list is presized from the source, with 10 passed as the
                    // default.
                    ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(dorneNo, 10));
                    for (CalriBex calriBex : (Iterable<CalriBex>) dorneNo) {
                        list.add(new ThemeConfig(calriBex, ThemeStyle.NONE));
                    }
                    this.state.showDorneNo(list);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter((ThemeEvent) bgTask, "<unused var>");
                    Intrinsics.checkNotNullParameter(bgError, "<unused var>");
                    DorneNoLifecycleObserver dorneNoLifecycleObserver = this.state;
                    // The theme request failed, so the last stored ThemesResult is used instead.
                    // Cached and successful results both carry a list and let the flow continue to
                    // image loading, while any other result, or null, leads to the error view.
                    ThemesResult themesResult = (ThemesResult) dorneNoLifecycleObserver.contentCacheStorage.getWrapped();
                    ArrayList themes;
                    if (themesResult instanceof ThemesResultCached) {
                        themes = ((ThemesResultCached) themesResult).themes;
                    } else if (themesResult instanceof ThemesResultSuccess) {
                        themes = ((ThemesResultSuccess) themesResult).themes;
                    } else {
                        themes = null;
                    }
                    if (themes != null) {
                        dorneNoLifecycleObserver.viewStateStore.post(new CalroToImagesLoader(themes, dorneNoLifecycleObserver.calroToImagesRepository));
                    } else {
                        dorneNoLifecycleObserver.analyticsController.trackDorneNoError();
                        PagerHolder navigator = dorneNoLifecycleObserver.navigator;
                        navigator.show((View) navigator.errorView);
                    }
                    return;
                }
        }
    }

    @Override
    public void run() {
        DorneNoLifecycleObserver dorneNoLifecycleObserver = this.state;
        if (!dorneNoLifecycleObserver.npsResolver.shouldShowPaidPromo()) {
            // Leave the screen: the activity that shows the themes pager goes back.
            android.content.Context context = ((android.view.View) dorneNoLifecycleObserver.navigator.actionView).getContext();
            // A view's context may wrap the Activity, so wrapper layers are peeled off until an
            // Activity appears; if the chain ends without one, nothing happens.
            while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            if (context instanceof android.app.Activity) {
                ((android.app.Activity) context).onBackPressed();
            }
            return;
        }
        io.sentry.instrumentation.file.d_2 additionalNpsInfoProvider = dorneNoLifecycleObserver.additionalNpsInfoProvider;
        IdentifierProvider identifierProvider = (IdentifierProvider) additionalNpsInfoProvider.b;
        Json jsonConverter = (Json) additionalNpsInfoProvider.c;
        // The extra info has exactly two keys: the hashed device identifier and buy set to false.
        HashMap hashMap = new HashMap<>();
        hashMap.put("device_id", JsonElementKt.JsonPrimitive(identifierProvider.getHashedId()));
        hashMap.put("buy", JsonElementKt.JsonPrimitive(Boolean.FALSE));
        // The values are JSON primitives, so the map goes out as a JSON object (Object itself has
        // no serializer); the survey under the paid-content slug gets it as its extra info.
        String info = jsonConverter.encodeToString(JsonObject.Companion.serializer(), new JsonObject(hashMap));
        dorneNoLifecycleObserver.calriBexRouter.openNps("pdd_paid_content", info);
    }

    @Override
    public void onEnd(BgTask bgTask) {
        // Both branches do the same thing, for ThemeEvent and CalroToImagesLoader tasks
        // respectively.
        switch (kind) {
            case 4:
                {
                    Intrinsics.checkNotNullParameter((ThemeEvent) bgTask, "it");
                    PagerHolder navigator = this.state.navigator;
                    View contentView = (View) navigator.contentView;
                    // 0 is View.VISIBLE, so show is called only when the content is hidden, and a
                    // repeated end callback does nothing.
                    if (contentView.getVisibility() != 0) {
                        navigator.show(contentView);
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter((CalroToImagesLoader) bgTask, "it");
                    PagerHolder navigator = this.state.navigator;
                    View contentView = (View) navigator.contentView;
                    if (contentView.getVisibility() != 0) {
                        navigator.show(contentView);
                    }
                    return;
                }
        }
    }

    @Override
    public void onValue(BgTask bgTask, Object obj) {
        switch (kind) {
            case 2:
                {
                    ThemeStatusLoader themeStatusLoader = (ThemeStatusLoader) bgTask;
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(themeStatusLoader, "task");
                    // A null value stands for no status list, so the themes the loader holds are
                    // shown with ThemeStyle.NONE, the same fallback kind 3 uses in onStart; a
                    // non-null list goes to showDorneNo unchanged.
                    if (list == null) {
                        Iterable dorneNo = (Iterable) themeStatusLoader.dorneNo;
                        ArrayList themeConfigs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(dorneNo, 10));
                        list = themeConfigs;
                        for (CalriBex calriBex : (Iterable<CalriBex>) dorneNo) {
                            themeConfigs.add(new ThemeConfig(calriBex, ThemeStyle.NONE));
                        }
                    }
                    this.state.showDorneNo(list);
                    return;
                }
            case 5:
                {
                    ThemeEvent themeEvent = (ThemeEvent) bgTask;
                    ThemesResult themesResult = (ThemesResult) obj;
                    Intrinsics.checkNotNullParameter(themeEvent, "<unused var>");
                    // Only results implementing ThemeListProvider carry themes; any other
                    // ThemesResult counts as a failure and gets the same analytics event and error
                    // view as the fallback in onStart.
                    boolean isThemeList = themesResult instanceof ThemeListProvider;
                    DorneNoLifecycleObserver dorneNoLifecycleObserver = this.state;
                    if (isThemeList) {
                        List list = ((ThemeListProvider) themesResult).getThemes();
                        dorneNoLifecycleObserver.viewStateStore.post(new CalroToImagesLoader(list, dorneNoLifecycleObserver.calroToImagesRepository));
                    } else {
                        dorneNoLifecycleObserver.analyticsController.trackDorneNoError();
                        PagerHolder navigator = dorneNoLifecycleObserver.navigator;
                        navigator.show((View) navigator.errorView);
                    }
                    return;
                }
            // Image loading has finished, so the same themes go on to the status loader; the
            // Unit value itself is not read.
            default:
                {
                    CalroToImagesLoader calroToImagesLoader = (CalroToImagesLoader) bgTask;
                    Unit syncJob = (Unit) obj;
                    Intrinsics.checkNotNullParameter(calroToImagesLoader, "task");
                    List themes = calroToImagesLoader.dorneNo;
                    DorneNoLifecycleObserver dorneNoLifecycleObserver = this.state;
                    dorneNoLifecycleObserver.viewStateStore.post(new ThemeStatusLoader(themes, dorneNoLifecycleObserver.dorneNoSolvingRepository));
                    return;
                }
        }
    }
}

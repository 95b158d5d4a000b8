/*
 * Builds extras maps for dashboard items, banners and the home region, with every key read from
 * string resources, and sends a screen event each time the owner resumes. The constructor
 * subscribes a DashboardCallback holding this controller to the given event stream inside the
 * lifecycle scope, then calls lifecycle.a(this). bullExtras reads the current bulls from the
 * repository on each call, so its result reflects whatever list the repository holds at that
 * moment.
 */
package ru.mibevia.pdd.android.app.dashboard.ui.analytics;

import android.content.res.Resources;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import actions.DashboardCallback;

import tracking.AnalyticsTracker;

import checks.Checks;

import kotlin.collections.MapsKt;
import collections.MapUtils;
import kotlin.collections.CollectionsKt;

import event.AnalyticsEvent;

import flows.EventStream;

import flowutil.FlowObserver;

import java.util.Iterator;
import java.util.Map;

import region.HomeRegion;

import repository.DashboardBullsRepository;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.dashboard.model.DashboardBull;
import ru.mibevia.pdd.android.app.dashboard.model.DashboardBulls;
import ru.mibevia.pdd.android.app.dashboard.model.QuizResultBull;
import ru.mibevia.pdd.android.app.dashboard.model.RecommendBull;

import kotlin.Pair;

public final class DashboardAnalyticsController implements DefaultLifecycleObserver {
    public final DashboardBullsRepository bullsSource;
    public final AnalyticsTracker analyticsTracker;
    public final Resources resources;

    public DashboardAnalyticsController(DashboardBullsRepository bullsSource, EventStream flow, LifecycleCoroutineScopeImpl lifecycleScope, AnalyticsTracker analyticsTracker, Resources resources, LifecycleCoroutineScope lifecycle) {
        this.bullsSource = bullsSource;
        this.analyticsTracker = analyticsTracker;
        this.resources = resources;
        FlowObserver.observe(flow, lifecycleScope, new DashboardCallback(2, this));
        lifecycle.a(this);
    }

    /**
     * Returns an empty map when no bulls are loaded or no bull has this id; otherwise it returns
     * three entries: the id, the 1-based list position and a source label.
     */
    public final Map bullExtras(String bullId) {
        DashboardBulls dashboardBulls = this.bullsSource.get();
        Map emptyMap = MapsKt.emptyMap();
        if (dashboardBulls == null) {
            return emptyMap;
        }
        Iterator<DashboardBull> it2 = dashboardBulls.getBulls().iterator();
        int index = 0;
        // Linear scan for the first bull whose id equals bullId; with duplicate ids the earliest
        // position is used, and running off the end sets index to -1.
        while (true) {
            if (!it2.hasNext()) {
                index = -1;
                break;
            } else if (Checks.areEqual(it2.next().getId(), bullId)) {
                break;
            } else {
                index++;
            }
        }
        if (index == -1) {
            return emptyMap;
        }
        // getOrNull yields null for an out-of-range index; a null bull matches neither subtype and
        // gets the empty source label.
        DashboardBull bull = (DashboardBull) CollectionsKt.getOrNull(dashboardBulls.getBulls(), index);
        String bullsCase;
        if (bull instanceof QuizResultBull) {
            bullsCase = this.resources.getString(R.string.recommend_cars_bulls_case_quiz_extra);
            Checks.checkNotNullValue(bullsCase, "getString(...)");
        } else if (bull instanceof RecommendBull) {
            bullsCase = this.resources.getString(R.string.recommend_cars_bulls_case_recommend_extra);
            Checks.checkNotNullValue(bullsCase, "getString(...)");
        } else {
            bullsCase = "";
        }
        Pair[] keyValuePairArr = new Pair[3];
        keyValuePairArr[0] = new Pair(this.resources.getString(R.string.recommend_cars_list_bull_id_extra_key), bullId);
        String string = this.resources.getString(R.string.recommend_cars_list_number_list_extra_key);
        // The position is 1-based: for bulls [A, B, C] and bullId B, index is 1 and the value is
        // "2".
        keyValuePairArr[1] = new Pair(string, String.valueOf(index + 1));
        keyValuePairArr[2] = new Pair(this.resources.getString(R.string.recommend_cars_source_extra_key), bullsCase);
        return MapUtils.mapOf(keyValuePairArr);
    }

    public final Map informationBannerExtras(long bannerId, String bannerType) {
        // The banner id is converted to its decimal string; bannerType is passed through as given.
        return MapUtils.mapOf(new Pair(this.resources.getString(R.string.information_banner_id_extra_key), String.valueOf(bannerId)), new Pair(this.resources.getString(R.string.information_banner_type_extra_key), bannerType));
    }

    public final Map homeRegionExtras(HomeRegion homeRegion) {
        // homeRegion must be non-null, since its regionId and cityId fields are read directly and
        // turned into strings with String.valueOf.
        return MapUtils.mapOf(new Pair(this.resources.getString(R.string.recommend_cars_fetch_home_region_extra_key), String.valueOf(homeRegion.regionId)), new Pair(this.resources.getString(R.string.recommend_cars_fetch_home_city_extra_key), String.valueOf(homeRegion.cityId)));
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        this.analyticsTracker.track(new AnalyticsEvent(R.string.ga_screen_dashboard, null));
    }
}

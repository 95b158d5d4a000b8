/*
 * Sends geo-selection events through an Analytic. Each event carries the selection's category
 * label, an action label and one numeric parameter: the city or region id widened to long.
 */
package app.geo.analytics;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsPriority;
import app.analytics5.Analytic;
import app.di3.AnalyticsContainerDelegate;

import checks.Intrinsics;

import maps.MapUtils;

import kotlin.Pair;

public final class RegionAnalyticsReporter {

    public final Analytic analytics;
    public RegionAnalyticsReporter(AnalyticsContainerDelegate analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }
    public void logCitySelection(int id, String parentName, String childName) {
        Intrinsics.checkNotNullParameter(parentName, "parentName");
        Intrinsics.checkNotNullParameter(childName, "childName");

        // Example: a city id of 42 gives the parameter map {"city_id": 42L}; the other nullable
        // fields of the event stay null.
        AnalyticsEvent event = new AnalyticsEvent(null, null, null, MapUtils.mapOf(new Pair<>("city_id", (long) id)), "Выбор гео", "Выбор города", null, null, null, AnalyticsPriority.NORMAL, 1991);
        analytics.track(event);
    }
    public void logRegionSelection(int id, String parentName) {
        Intrinsics.checkNotNullParameter(parentName, "parentName");

        // The region event differs from the city event only in its action label and the map key,
        // which is region_id here.
        AnalyticsEvent event = new AnalyticsEvent(null, null, null, MapUtils.mapOf(new Pair<>("region_id", (long) id)), "Выбор гео", "Выбор региона", null, null, null, AnalyticsPriority.NORMAL, 1991);
        analytics.track(event);
    }

    /**
     * The id argument is not stored; only the Analytic is kept.
     */
    public RegionAnalyticsReporter(Analytic analytics, int id) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }
}

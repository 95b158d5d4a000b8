/*
 * Runs one of three geo banner actions chosen by the mode fixed at construction, and returns Unit
 * so it can serve as a no-argument callback. Mode 0 shows the banner for the default location.
 * Mode 1 logs a close event, clears the banner cached on the route's host and refreshes
 * visibility. Any other mode logs a change-city tap and opens the single-parent selection screen.
 * All of this state is reached through the shared GeoBannerController, whose bannerRoute supplies
 * the analytics reporter, the presenter and the navigator.
 */
package app.dashboard.geo;

import app.chatbot.ui.ActionDispatcher;

import android.content.Context;
import android.content.Intent;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsPriority;
import app.analytics5.Analytic;
import app.geo.analytics.RegionAnalyticsReporter;
import presenter.ThemePresenter;
import app.result.screen.DeviceStatsCollector;
import app.userlocation.UserLocationSubscriber;
import app.userlocation.defaults.GeoLocationDefaults;

import com.google.android.gms.internal.measurement.f3_2;

import app.navigation.ActivityLauncher;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import app.menu.ImageChooser;

import ru.mibevia.pdd.android.app.core.dictionary.SingleParentSelectActivity;

import selection.SelectionCallback;

public final class GeoBannerAction implements functions.Callback {

        /**
         * Selects the branch in invoke: 0, 1, or any other value for the change-city flow.
         * GeoBannerCallback builds mode 0 as the fallback used while it waits for a location.
         */
        public final int mode;

        public final GeoBannerController controller;

        public GeoBannerAction(final GeoBannerController controller, final int mode) {
            this.mode = mode;
            this.controller = controller;
        }

        @Override
        public final Object invoke() {
            final Unit unit = Unit.INSTANCE;
            final GeoBannerController controller = this.controller;
            switch (this.mode) {
                case 0: {
                    final UserLocationSubscriber locationProvider = controller.locationProvider;
                    // Dereferencing the repository makes a null one fail here, before the default
                    // location is passed on.
                    locationProvider.userLocationRepository.getClass();
                    controller.showBanner(GeoLocationDefaults.DEFAULT_LOCATION);
                    return unit;
                }
                case 1: {
                    final DeviceStatsCollector bannerRoute = controller.bannerRoute;
                    final Analytic analytics = ((RegionAnalyticsReporter) bannerRoute.state).analytics;
                    analytics.track(new AnalyticsEvent(
                            null, null, null,
                            MapsKt.emptyMap(),
                            "Геобаннер",
                            "Закрытие",
                            null, null, null, AnalyticsPriority.NORMAL, 1991
                    ));
                    ((ThemePresenter) bannerRoute.host).cachedValue = null;
                    // The presenter's cachedValue is cleared first, so a later showBanner cannot
                    // reuse the previous Banner. The list is then updated only if it still holds
                    // items.
                    controller.updateBannerVisibility();
                    return unit;
                }
                default: {
                    final DeviceStatsCollector bannerRoute = controller.bannerRoute;
                    final Analytic analytics = ((RegionAnalyticsReporter) bannerRoute.state).analytics;
                    analytics.track(new AnalyticsEvent(
                            null, null, null,
                            MapsKt.emptyMap(),
                            "Геобаннер",
                            "Нажатие",
                            "Изменить",
                            null, null, AnalyticsPriority.NORMAL, 1927
                    ));
                    // The route's ref is cast to the navigator, and its two fields are cast to the
                    // launcher host and the ActivityLauncher that provides the Context.
                    final f3_2 navigator = (f3_2) bannerRoute.ref;
                    final ActionDispatcher dispatcher = new ActionDispatcher(23, bannerRoute);
                    final ImageChooser launcherHost = (ImageChooser) navigator.b;
                    // The result callback must be set on the launcher host before launch, so the
                    // selection result is routed to the dispatcher built from bannerRoute.
                    launcherHost.resultCallback = new SelectionCallback(3, dispatcher);
                    final Context context = ((ActivityLauncher) navigator.a).getContext();
                    final Intent intent = new Intent(context, SingleParentSelectActivity.class);
                    // A boolean extra marks the launched selection screen as started from the geo
                    // banner flow.
                    intent.putExtra("extra_is_geo_banner_flow", true);
                    launcherHost.launch(intent);
                    return unit;
                }
            }
        }
    }

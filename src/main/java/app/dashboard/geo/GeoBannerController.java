/*
 * Decides whether and how the dashboard shows the geo banner, and pushes the result into the list
 * widget's binding. The constructor starts delivering InEvents to handleInEvent and registers a
 * Boolean listener that reloads the banner on false. It also gives the banner loader a callback
 * that checks the profile and location on a null result, then adds itself as a lifecycle observer.
 * showBanner combines the location, stored preferences and remote configuration into either a
 * Banner to bind or the defaults marker, which hides the banner. GeoBannerAction and
 * GeoBannerCallback call back into these methods through the public fields.
 */
package app.dashboard.geo;

import android.content.res.Resources;

import androidx.appcompat.widget.e0_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleRegistry;

import coroutines.CoroutineUtil;
import app.dashboard.bind.BannerBindAction;
import dashboard.BannerLoader;
import app.dashboard.geobanner.GeoBannerStorage;
import dashboard.items.ComponentFactory;
import dashboard.items.ItemFactory;
import app.db.theme2.DbQueryHandler;
import app.events.EventDispatchLambda;
import presenter.ThemePresenter;
import app.result.screen.DeviceStatsCollector;
import listeners.ListenerRegistry;
import app.quiz.ScopedFlowCollector;
import app.remoteconfig.GeoBannerConfigSource;
import app.userlocation.UserLocationSubscriber;
import app.userlocation.defaults.GeoLocationDefaults;
import geo.GeoLocation;

import banner2.Banner;
import banner2.BannerDefaults;
import banner2.BannerHolder;
import banner2.IntPair;

import bannermodel.BannerModel;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.streak.LearningStreakEnabledProvider;

import app.dispatch2.Analytics;

import ru.mibevia.pdd.android.app.R;

import ui.list.ListBinding;
import app.list.ListWidget;

public final class GeoBannerController implements DefaultLifecycleObserver {

    
    public final ItemFactory bannerEvents;

    public final ListWidget userSettings;

    /**
     * Callers cast this route's state to the analytics reporter and its ref to the navigator,
     * besides the host used by showBanner.
     */
    public final DeviceStatsCollector bannerRoute;

    
    public final UserLocationSubscriber locationProvider;

    public final Resources resources;

    public final Analytics profileCache;

    /**
     * Maps a city id to its display name. A null name makes showBanner return without binding
     * anything.
     */
    public final DbQueryHandler cityNameResolver;

    public final BannerLoader bannerBinder;

    public GeoBannerController(
            final ItemFactory bannerEvents,
            final ListWidget userSettings,
            final DeviceStatsCollector bannerRoute,
            final UserLocationSubscriber locationProvider,
            final Resources resources,
            final Analytics profileCache,
            final DbQueryHandler cityNameResolver,
            final BannerLoader bannerBinder,
            final ListenerRegistry listenerRegistry,
            final LifecycleRegistry lifecycle,
            final ScopedFlowCollector scopedFlowCollector,
            final LifecycleCoroutineScope lifecycleOwner
    ) {
        Intrinsics.checkNotNullParameter(profileCache, "profileCache");
        this.bannerEvents = bannerEvents;
        this.userSettings = userSettings;
        this.bannerRoute = bannerRoute;
        this.locationProvider = locationProvider;
        this.resources = resources;
        this.profileCache = profileCache;
        this.cityNameResolver = cityNameResolver;
        this.bannerBinder = bannerBinder;
        CoroutineUtil.collectWithLifecycle(scopedFlowCollector, lifecycleOwner, new EventDispatchLambda(this, GeoBannerController.class, "handleInEvent", "handleInEvent(Lru/mibevia/pdd/android/app/dashboard/ui/banner/geo/GeoBannerController$InEvent;)V", 6));
        final GeoBannerCallback userLocationListener = new GeoBannerCallback(this, 0);
        // Registry listener mode 0 reloads the banner whenever it receives false. Loader callback
        // mode 1 runs the profile and location checks on a null result.
        listenerRegistry.listeners.add(userLocationListener);
        bannerBinder.callback = new GeoBannerCallback(this, 1);
        // The observer is added last, after every field and callback is in place.
        lifecycle.addObserver(this);
    }

    /**
     * Chooses between a Banner and BannerDefaults in three layers. A saved city selection always
     * yields defaults. Otherwise a cached Banner is reused with the new city. Otherwise the remote
     * config container sets the delay from the stored step and the days since the banner was last
     * shown.
     */
    public final void showBanner(GeoLocation location) {
        Object bannerShowState;

        final Integer locationCityId = location.cityId;
        int cityId;
        if (locationCityId != null) {
            cityId = locationCityId;
        } else {
            this.locationProvider.userLocationRepository.getClass();
            location = GeoLocationDefaults.DEFAULT_LOCATION;
            cityId = 92;
        }
        // The route's host is the geo banner repository (storage, banner provider, cached banner).
        final ThemePresenter presenter = (ThemePresenter) this.bannerRoute.host;
        final GeoBannerStorage bannerStorage = presenter.geoBannerStorage;
        final LearningStreakEnabledProvider learningStreakProvider = (LearningStreakEnabledProvider) presenter.valueProvider;
        final KProperty[] propertyList1 = GeoBannerStorage.$$delegatedProperties;
        // The first delegated preference is true once a city has been chosen. In that case the
        // banner is not offered, and only visibility is updated.
        final boolean selectedCitySetting = (Boolean) bannerStorage.locationSelectedPref.getValue(bannerStorage, propertyList1[0]);
        BannerModel banner = null;
        final BannerDefaults bannerDefaults = BannerDefaults.instance;
        if (!selectedCitySetting) {
            final Banner holderBanner = (Banner) presenter.cachedValue;
            if (holderBanner != null) {
                // Keeps the cached banner's delay and subtitle but swaps in the current city id.
                bannerShowState = new Banner(cityId, holderBanner.daysDelay, holderBanner.subtitle);
            } else {
                final e0_2 bannerContainer = ((BannerHolder) ((Lazy) ((GeoBannerConfigSource) learningStreakProvider.configSource.values).bannerHolder).getValue()).container;
                if (bannerContainer != null) {
                    // No stored step means the sequence has not started, so the delay is 0 and a
                    // Banner is built at once.
                    final Integer bannerSequenceIndex = (Integer) bannerStorage.nextStepPref.getValue(bannerStorage, propertyList1[1]);
                    Integer delayDays;
                    if (bannerSequenceIndex != null) {
                        final int step = bannerSequenceIndex;
                        // A step with no last-shown date, or a container that is missing on the
                        // second read, yields a null delay, which becomes defaults.
                        final LocalDate date = (LocalDate) bannerStorage.lastShownDatePref.getValue(bannerStorage, propertyList1[2]);
                        if (date != null) {
                            final e0_2 bannerContainer2 = ((BannerHolder) ((Lazy) ((GeoBannerConfigSource) learningStreakProvider.configSource.values).bannerHolder).getValue()).container;
                            if (bannerContainer2 != null) {
                                final LocalDate calendarDay = LocalDate.now();
                                Intrinsics.checkNotNullExpressionValue(calendarDay, "now(...)");

                                // Example: last shown on epoch day 100 and today is day 107, so 7
                                // days have passed.
                                final long daysSinceLastShow = calendarDay.toEpochDay() - date.toEpochDay();

                                // First configured delay for the current step that has already passed
                                final Iterator iterator3 = ((ArrayList) bannerContainer2.d).iterator();
                                Object found;
                                IntPair pair;
                                // Example: step 1, 7 days elapsed, pairs (1,10) then (1,5): the
                                // first pair fails because 7 < 10, and the second matches, giving
                                // delay 5.
                                do {
                                    if (!iterator3.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator3.next();
                                    pair = (IntPair) found;
                                } while (pair.first != step || daysSinceLastShow < pair.second);
                                final IntPair desiredPair = (IntPair) found;
                                if (desiredPair != null) {
                                    delayDays = desiredPair.second;
                                } else {
                                    // Without a matching pair, the elapsed days are compared with
                                    // the container's b: 7 days against b = 3 gives delay 3, and
                                    // against b = 10 gives null.
                                    final int delayToNextBanner = bannerContainer2.b;
                                    if (daysSinceLastShow >= delayToNextBanner) {
                                        delayDays = delayToNextBanner;
                                    } else {
                                        delayDays = null;
                                    }
                                }
                            } else {
                                delayDays = null;
                            }
                        } else {
                            delayDays = null;
                        }
                    } else {
                        delayDays = 0;
                    }
                    if (delayDays != null) {
                        // The subtitle comes from the container's c value, cast to a string.
                        bannerShowState = new Banner(cityId, delayDays, (String) bannerContainer.c);
                    } else {
                        bannerShowState = bannerDefaults;
                    }
                } else {
                    bannerShowState = bannerDefaults;
                }
            }
        } else {
            bannerShowState = bannerDefaults;
        }

        // Only a Banner whose city resolves to a name is bound. An unknown city returns without
        // touching the list.
        if (bannerShowState instanceof Banner) {
            final Banner geoBanner = (Banner) bannerShowState;
            cityId = geoBanner.cityId;
            final String cityName2 = (String) this.cityNameResolver.invoke(cityId);
            if (cityName2 != null) {
                final String title = this.resources.getString(R.string.geo_banner_title_text);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // The title resource is a format string with one argument, filled with the
                // resolved city name.
                final String cityName = String.format(title, Arrays.copyOf(new Object[]{cityName2}, 1));
                final String subtitle = geoBanner.subtitle;
                final int daysDelay = geoBanner.daysDelay;
                banner = new BannerModel();
                banner.cityId = cityId;
                banner.title = cityName;
                banner.subtitle = subtitle;
                banner.daysDelay = daysDelay;
            }
            if (banner == null) {
                return;
            }

            // The list widget's binding is the BindingNode (as BannerStateHandler's).
            final node.BindingNode list = this.userSettings.getBinding();
            // The bind action carries this controller, the new model and the source Banner into
            // the binding update.
            list.update(new BannerBindAction(this, banner, geoBanner, 9));
            return;
        }
        // Any value other than a Banner or the defaults instance throws
        // NoWhenBranchMatchedException. The defaults instance falls through and hides the banner.
        if (!bannerShowState.equals(bannerDefaults)) {
            throw new NoWhenBranchMatchedException();
        }
        this.updateBannerVisibility();
    }

    /**
     * Applies ComponentFactory(2) only when the binding holds items, so an empty list is left
     * untouched.
     */
    public final void updateBannerVisibility() {
        if (this.userSettings.getBinding().getItems().size() != 0) {
            final ComponentFactory unitFactoryResult = new ComponentFactory(2);
            final node.BindingNode list = this.userSettings.getBinding();
            list.update(unitFactoryResult);
        }
    }

}

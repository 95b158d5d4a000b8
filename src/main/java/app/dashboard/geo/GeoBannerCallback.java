/*
 * Handles the one-argument callbacks the geo banner controller registers, dispatching on mode.
 * Mode 0 receives a Boolean and reloads the banner through bannerBinder when it is false. Mode 1
 * acts only on a null result and decides whether to hide the banner or show it for a cached or
 * newly delivered location. Any other mode receives a GeoLocation and shows the banner for it.
 */
package app.dashboard.geo;

import profile.model.Profile;

import app.userlocation.UserLocationSubscriber;
import geo.GeoLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GeoBannerCallback implements functions.ConnectionFunction {

        public final int mode;

        public final GeoBannerController controller;

        public GeoBannerCallback(final GeoBannerController controller, final int mode) {
            this.mode = mode;
            this.controller = controller;
        }

        @Override
        public final Object invoke(final Object p0) {
            switch (this.mode) {
                case 0: {
                    final boolean success = (boolean) p0;
                    if (!success) {
                        this.controller.bannerBinder.loadBanner();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    if (p0 == null) {
                        final GeoBannerController controller = this.controller;
                        final Profile profile = controller.profileCache.getProfile();
                        // A missing profile, or one that already has a school, hides the banner.
                        // Only a profile without a school goes on to the location lookup.
                        if (profile == null || profile.school != null) {
                            controller.updateBannerVisibility();
                        } else {
                            final UserLocationSubscriber userLocationProvider = controller.locationProvider;
                            final GeoLocation cachedLocation = (GeoLocation) userLocationProvider.userLocationRepository.third;
                            if (cachedLocation == null) {
                                // No known location yet: wait for it, falling back to the default one
                                userLocationProvider.listener = new GeoBannerCallback(controller, 2);
                                userLocationProvider.handler = new GeoBannerAction(controller, 0);
                                // Both callbacks are set before subscribe(), so either outcome has
                                // a target: mode 2 shows the delivered location, and
                                // GeoBannerAction mode 0 shows the default one.
                                userLocationProvider.subscribe();
                            } else {
                                controller.showBanner(cachedLocation);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // The cast fails for anything that is not a GeoLocation. Among these files,
                    // this mode is created only as the location subscriber's listener.
                    final GeoLocation location = (GeoLocation) p0;
                    this.controller.showBanner(location);
                    return Unit.INSTANCE;
                }
            }
        }
    }

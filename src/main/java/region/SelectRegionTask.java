package region;

import app.dispatch2.Analytics;
import app.holder.ComponentHolder;

import geo.GeoLocation;

import kotlin.coroutines.Continuation;

import tasks.SuspendFunction;

/**
 * The user confirms the region the geo banner suggested (SwitchTask kind 8, "Yes, correct"): the
 * city becomes the user location that the location repository keeps (the slot
 * app.userlocation.UserLocationResolver caches its answer in), so the next reads use it. Runs on the
 * background-task interactor (subscriptions.Subscriptions); the result is the stored location.
 */
public final class SelectRegionTask implements SuspendFunction {
    public final ComponentHolder locationRepository;
    public final Analytics profileCache;
    public final io.sentry.internal.debugmeta.c_2 debugMetaTask;
    public final int cityId;

    public SelectRegionTask(ComponentHolder locationRepository, Analytics profileCache,
            io.sentry.internal.debugmeta.c_2 debugMetaTask, int cityId) {
        this.locationRepository = locationRepository;
        this.profileCache = profileCache;
        this.debugMetaTask = debugMetaTask;
        this.cityId = cityId;
    }

    @Override
    public Object resolve(Continuation continuation) {
        GeoLocation location = new GeoLocation(null, cityId);
        locationRepository.third = location;
        return location;
    }
}

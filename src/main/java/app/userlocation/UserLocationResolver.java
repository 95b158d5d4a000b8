/*
 * Works out the user's location as a GeoLocation, stores it in the repository's third field and
 * returns it. A city from the current profile wins; otherwise the fetched location info is used,
 * but only when its country or city is non-zero, else the result is null. Cache freshness changes
 * only whether the location info is fetched before or after the profile check; either way it is
 * fetched unless the profile city decides.
 */
package app.userlocation;

import app.exam.ui.ExamHolder;

import app.main.MixedTaskHandler;

import app.holder.ComponentHolder;

import app.profile.ProfileComponent;

import tasks.SuspendFunction;

import kotlin.coroutines.Continuation;

import profile.model.Profile;

import time.TimeUtil;

import cache.CacheConfig;

import cache.CacheState;

import kotlin.jvm.internal.Intrinsics;

import geo.GeoLocation;

import location.LocationInfo;

public final class UserLocationResolver implements SuspendFunction {

    public final int userId;
    public final ComponentHolder userLocationRepository;

    public UserLocationResolver(int userId, ComponentHolder userLocationRepository) {
        Intrinsics.checkNotNullParameter(userLocationRepository, "userLocationRepository");
        this.userId = userId;
        this.userLocationRepository = userLocationRepository;

    }

    @Override
    public final Object resolve(Continuation continuation) {
        ComponentHolder repository = this.userLocationRepository;
        CacheState cacheState = (CacheState) repository.fifth;
        long savedTime;
        // The saved timestamp is read while holding the cache state's lock.
        synchronized (cacheState) {
            savedTime = ((Number) cacheState.delegate.getValue(cacheState, CacheState.PROPERTIES[0])).longValue();
        }
        boolean expired = !TimeUtil.isFresh(savedTime, CacheConfig.TTL);
        GeoLocation result = null;
        LocationInfo locationInfo;
        if (!expired) {
            locationInfo = repository.fetchGeoLocation();
        } else {
            locationInfo = null;
        }
        Profile profile = ((ProfileComponent) ((MixedTaskHandler) ((ExamHolder) repository.first).handler).resolveRepository()).profileCache.getCurrent();
        Integer profileCityId;
        if (profile != null) {
            profileCityId = profile.cityId;
        } else {
            profileCityId = null;
        }
        // The city from the profile takes precedence over the stored location
        if (profileCityId != null) {
            // Returns with the country left null, dropping any location info already fetched
            // above.
            return repository.third = new GeoLocation(null, profileCityId);
        }
        if (locationInfo == null) {
            // When the cache had expired nothing was fetched yet, so both paths reach the next
            // lines with a fetched value whose fields are read directly.
            locationInfo = repository.fetchGeoLocation();
        }
        Integer countryId = locationInfo.countryId;
        Integer cityId = locationInfo.cityId;
        // A location counts only when its country or city is set and non-zero
        if (countryId != null && countryId.intValue() != 0 || cityId != null && cityId.intValue() != 0) {
            result = new GeoLocation(locationInfo.countryId, cityId);
        }
        // A null result is stored too, replacing any location kept earlier.
        repository.third = result;
        return result;
    }

}

/*
 * Immutable request body for recommended listings: license categories, a location as region and/or
 * city id, a blacklist of Long ids, accepted main photo widths, a page number, a feature map and a
 * page size. The main constructor stores every field and then refuses a request with neither
 * location id. The second constructor is the Kotlin default-arguments form, through which callers
 * may leave out limit.
 */
package ru.mibevia.pdd.recommender.data.api;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import java.util.Map;

@Keep
public final class ApiRecommendationsRequest {

    @Nullable
    private final List<String> licenseCategories;

    @Nullable
    private final Integer regionId;

    @Nullable
    private final Integer cityId;

    @NonNull
    private final List<Long> blacklist;

    /**
     * An array, not a single value; the getter returns this same array, so changes made by a
     * caller show in the request.
     */
    @NonNull
    private final String[] mainPhotoWidth;

    private final int page;

    @NonNull
    private final Map<String, String> nordeVexFeatures;

    private final int limit;

    public ApiRecommendationsRequest(
            @Nullable List<String> licenseCategories,
            @Nullable Integer regionId,
            @Nullable Integer cityId,
            @NonNull List<Long> blacklist,
            @NonNull String[] mainPhotoWidth,
            int page,
            @NonNull Map<String, String> nordeVexFeatures,
            int limit
    ) {
        this.licenseCategories = licenseCategories;
        this.regionId = regionId;
        this.cityId = cityId;
        this.blacklist = blacklist;
        this.mainPhotoWidth = mainPhotoWidth;
        this.page = page;
        this.nordeVexFeatures = nordeVexFeatures;
        this.limit = limit;

        // Either id alone is enough; only both null fails, e.g. regionId 5 with cityId null
        // passes. The check runs after the assignments, but the exception means no object is
        // returned.
        if (cityId == null && regionId == null) {
            throw new IllegalStateException("trying to request dashboard data without location");
        }
    }

    // Default-arguments constructor: bit 0x80 of the mask means limit falls back to 20
    public ApiRecommendationsRequest(
            List<String> licenseCategories,
            Integer regionId,
            Integer cityId,
            List<Long> blacklist,
            String[] mainPhotoWidth,
            int page,
            Map<String, String> nordeVexFeatures,
            int limit,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Only limit has a default: other mask bits are ignored, so mask 0x80 with limit 0 yields
        // 20 while mask 0 keeps 0. The location check still runs, since this delegates to the main
        // constructor.
        this(licenseCategories, regionId, cityId, blacklist, mainPhotoWidth, page, nordeVexFeatures,
                (mask & 0x80) != 0 ? 20 : limit);
    }

    @NonNull
    public List<Long> getBlacklist() {
        return blacklist;
    }

    @Nullable
    public Integer getCityId() {
        return cityId;
    }

    @NonNull
    public Map<String, String> getNordeVexFeatures() {
        return nordeVexFeatures;
    }

    @Nullable
    public List<String> getLicenseCategories() {
        return licenseCategories;
    }

    public int getLimit() {
        return limit;
    }

    @NonNull
    public String[] getMainPhotoWidth() {
        return mainPhotoWidth;
    }

    public int getPage() {
        return page;
    }

    @Nullable
    public Integer getRegionId() {
        return regionId;
    }
}

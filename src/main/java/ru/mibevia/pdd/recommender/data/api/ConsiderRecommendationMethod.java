/*
 * Describes a GET request for a bulletin's extra data. The request carries region, city, device
 * and rid values as query parameters.
 */
package ru.mibevia.pdd.recommender.data.api;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Path;
import com.norlavia.android.httpbox.annotation.Query;

import app.api.ApiConfig;

@GET("v1.2/bulls/{bulletinId}/extra")
public final class ConsiderRecommendationMethod implements ApiConfig {

    /**
     * The region and city ids are boxed Integers, so they can be null, unlike a primitive.
     */
    @Query
    private final Integer recSysRegionId;

    @Query
    private final Integer recSysCityId;

    @Query
    private final String recSysDeviceId;

    @Query
    private final String rid;

    /**
     * Fills the {bulletinId} placeholder in the request path rather than being sent as a query.
     */
    @Path
    private final String bulletinId;

    public ConsiderRecommendationMethod(Integer recSysRegionId, Integer recSysCityId, String recSysDeviceId, String rid, String bulletinId) {
        this.recSysRegionId = recSysRegionId;
        this.recSysCityId = recSysCityId;
        this.recSysDeviceId = recSysDeviceId;
        this.rid = rid;
        this.bulletinId = bulletinId;
    }
}

/*
 * Describes a GET request for a device's reviews, with the device id sent as its only query
 * parameter.
 */
package ru.mibevia.pdd.review.api;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

import app.api.ApiConfig;

@GET("v1.2/pdd/user/reviews/")
public final class GetSchoolReviewsMethod implements ApiConfig {

    @Query
    private final String deviceId;

    public GetSchoolReviewsMethod(String deviceId) {
        this.deviceId = deviceId;
    }
}

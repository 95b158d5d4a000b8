/*
 * Describes a POST request for recommendations. It carries a caller-built body, a JSON
 * Content-Type header and a version query parameter.
 */
package ru.mibevia.pdd.recommender.data.api;

import com.norlavia.android.httpbox.annotation.Body;
import com.norlavia.android.httpbox.annotation.Header;
import com.norlavia.android.httpbox.annotation.POST;
import com.norlavia.android.httpbox.annotation.Query;

import app.api.ApiConfig;

@POST("v1.4/pdd/recommendations")
public final class ApiRecommendationsMethod implements ApiConfig {

    @Body
    private final String data;

    @Header("Content-Type")
    private final String contentType = "application/json";

    @Query
    private final int version;

    public ApiRecommendationsMethod(String data) {
        this.data = data;
        // The version is fixed at 1 for every instance, so callers choose only the body.
        version = 1;
    }
}

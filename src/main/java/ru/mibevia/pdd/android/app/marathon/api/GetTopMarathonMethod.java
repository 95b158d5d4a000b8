/*
 * Describes the GET request for the marathon leaderboard; the device id and category are sent as
 * query parameters.
 */
package ru.mibevia.pdd.android.app.marathon.api;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

import app.api.ApiConfig;

@GET("/v1.2/pdd/marathon")
public final class GetTopMarathonMethod implements ApiConfig {

    /**
     * Both fields are final and set only by the constructor, so each request object carries fixed
     * parameters.
     */
    @Query
    private final String deviceId;

    @Query
    private final String category;

    public GetTopMarathonMethod(String deviceId, String category) {
        this.deviceId = deviceId;
        this.category = category;
    }
}

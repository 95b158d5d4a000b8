/*
 * Describes a GET request for the profile, with the device id sent as a query parameter and the
 * auth token as the X-Auth-Token header.
 */
package ru.mibevia.pdd.android.app.profile.api;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Header;
import com.norlavia.android.httpbox.annotation.Query;

import app.api.ApiConfig;

@GET("/v1.2/pdd/profile")
public final class ProfileGetMethod implements ApiConfig {

    @Header(value = "X-Auth-Token")
    private final String authToken;

    @Query
    private final String deviceId;

    /**
     * Both values are stored exactly as given and are not checked for null here.
     */
    public ProfileGetMethod(String deviceId, String authToken) {
        this.deviceId = deviceId;
        this.authToken = authToken;
    }

}

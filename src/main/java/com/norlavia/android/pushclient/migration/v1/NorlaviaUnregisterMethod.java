/*
 * Describes a POST to /unregister for the HTTP annotation layer. Device and user ids travel as
 * Device-Id and User-Id headers; the push token and client key go as device_token and auth_token
 * form fields. getBaseUrl picks the dev or production host from isDev.
 */
package com.norlavia.android.pushclient.migration.v1;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.Header;
import com.norlavia.android.httpbox.annotation.POST;

import companion.MethodCompanion;

import app.api.ApiConfig;

import kotlin.jvm.internal.Intrinsics;

@POST("/unregister")
public final class NorlaviaUnregisterMethod implements ApiConfig {
    public static final String HOST_DEV = "https://api.pushhost.example/push-notifications-dev";
    public static final String HOST_PROD = "https://api.pushhost.example/push-notifications";
    public static final MethodCompanion Companion = new MethodCompanion();
    @Header("Device-Id")
    private final String deviceId;
    @Header("User-Id")
    private final Integer norlaviaId;
    @FormParam("device_token")
    private final String pushToken;
    @FormParam("auth_token")
    private final String clientKey;
    /**
     * Carries no HTTP annotation; only getBaseUrl reads it, to choose the host.
     */
    private final boolean isDev;

    /**
     * Only pushToken and clientKey are checked for null; a null deviceId or norlaviaId is allowed.
     */
    public NorlaviaUnregisterMethod(Integer norlaviaId, String deviceId, String pushToken, String clientKey, boolean isDev) {
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        Intrinsics.checkNotNullParameter(clientKey, "clientKey");
        this.deviceId = deviceId;
        this.norlaviaId = norlaviaId;
        this.pushToken = pushToken;
        this.clientKey = clientKey;
        this.isDev = isDev;
    }

    @Override // app.api.ApiConfig
    public final String getBaseUrl() {
        // Repeats the literals instead of using HOST_DEV and HOST_PROD, so changing a constant
        // alone does not change the address used here.
        return app.api.ServerAddress.of(this.isDev ? "https://api.pushhost.example/push-notifications-dev" : "https://api.pushhost.example/push-notifications");
    }
}

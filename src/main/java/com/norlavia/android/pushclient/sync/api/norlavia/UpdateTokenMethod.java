/*
 * Request description for POST /replace that sends the old token as device_token and the new one
 * as new_token. The client key and the user's auth token and provider go along as form fields,
 * while the device id, user id and dev flag go to PushConfig.
 */
package com.norlavia.android.pushclient.sync.api.norlavia;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.POST;

import kotlin.jvm.internal.Intrinsics;

import app.push.PushConfig;

@POST("/replace")
public final class UpdateTokenMethod extends PushConfig {
    @FormParam("auth_token")
    private final String clientKey;
    @FormParam("device_token")
    private final String oldToken;
    @FormParam("new_token")
    private final String newToken;
    @FormParam("user_auth")
    private final String authToken;
    @FormParam("user_provider")
    private final String authProvider;

    public UpdateTokenMethod(String clientKey, String oldToken, String newToken, String authToken, String authProvider, String deviceId, Integer norlaviaId, boolean isDev) {
        super(deviceId, norlaviaId, isDev);
        // oldToken, newToken and deviceId must be non-null; clientKey, authToken and authProvider
        // may be null, and nothing stops the old and new tokens from being equal.
        Intrinsics.checkNotNullParameter(oldToken, "oldToken");
        Intrinsics.checkNotNullParameter(newToken, "newToken");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.clientKey = clientKey;
        this.oldToken = oldToken;
        this.newToken = newToken;
        this.authToken = authToken;
        this.authProvider = authProvider;
    }
}

/*
 * Request description for POST /unregister that sends only the push token and client key as form
 * fields, passing the device id, user id and dev flag to PushConfig. Unlike
 * NorlaviaUnregisterMethod, it requires a device id.
 */
package com.norlavia.android.pushclient.sync.api.norlavia;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.POST;

import kotlin.jvm.internal.Intrinsics;

import app.push.PushConfig;

@POST("/unregister")
public final class UnregisterMethod extends PushConfig {
    @FormParam("device_token")
    private final String pushToken;
    @FormParam("auth_token")
    private final String clientKey;

    /**
     * norlaviaId and clientKey may be null; pushToken and deviceId are required.
     */
    public UnregisterMethod(Integer norlaviaId, String pushToken, String clientKey, String deviceId, boolean isDev) {
        super(deviceId, norlaviaId, isDev);
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.pushToken = pushToken;
        this.clientKey = clientKey;
    }
}

/*
 * Request description for POST /unsubscribe/{channel}, with the channel set joined by commas into
 * the path segment and the push token and client key sent as form fields. Because it takes a Set,
 * each channel appears at most once.
 */
package com.norlavia.android.pushclient.sync.api.norlavia;

import collections.CollectionsKt;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.POST;
import com.norlavia.android.httpbox.annotation.Path;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.push.PushConfig;

@POST("/unsubscribe/{channel}")
public final class UnsubscribeMethod extends PushConfig {
    @FormParam("device_token")
    private final String pushToken;
    @FormParam("auth_token")
    private final String clientKey;
    @Path("channel")
    private final String channels;

    public UnsubscribeMethod(String pushToken, String clientKey, Set<String> channels, String deviceId, Integer norlaviaId, boolean isDev) {
        super(deviceId, norlaviaId, isDev);
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.pushToken = pushToken;
        this.clientKey = clientKey;
        // Join order follows the iteration order of the Set passed in, which depends on its
        // implementation.
        this.channels = CollectionsKt.joinToString(channels, ",", null, null, null, 62);
    }
}

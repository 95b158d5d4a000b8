/*
 * Request description for POST /register that extends PushConfig with the device id, user id and
 * dev flag. It sends the push token, client key, user auth token and provider, ring and a
 * comma-joined channel list as form fields, and always sets purge_channels to 1.
 */
package com.norlavia.android.pushclient.sync.api.norlavia;

import collections.CollectionsKt;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.POST;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import app.push.PushConfig;

@POST("/register")
public final class RegisterMethod extends PushConfig {
    @FormParam("device_token")
    private final String pushToken;
    @FormParam("auth_token")
    private final String clientKey;
    @FormParam("user_auth")
    private final String authToken;
    @FormParam("user_provider")
    private final String authProvider;
    @FormParam("ring")
    private final String ring;
    @FormParam("channel")
    private final String channels;
    @FormParam("purge_channels")
    private final Integer purgeChannels;

    public RegisterMethod(String pushToken, String clientKey, String authToken, String authProvider, Collection channels, String ring, String deviceId, Integer norlaviaId, boolean isDev) {
        super(deviceId, norlaviaId, isDev);
        // Only pushToken, ring and deviceId are null-checked; clientKey, authToken and
        // authProvider may be null.
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        Intrinsics.checkNotNullParameter(ring, "ring");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.pushToken = pushToken;
        this.clientKey = clientKey;
        this.authToken = authToken;
        this.authProvider = authProvider;
        this.ring = ring;
        // Channels are joined with commas in the collection's iteration order, so channels news
        // and deals become "news,deals".
        this.channels = CollectionsKt.joinToString(channels, ",", null, null, null, 62);
        this.purgeChannels = 1;
    }
}

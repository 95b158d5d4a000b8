/*
 * Request description for POST /subscribe/{channel}, where the channel path segment is the
 * comma-joined channel list. The push token and client key go as form fields, and purge_channels
 * is always null.
 */
package com.norlavia.android.pushclient.sync.api.norlavia;

import collections.CollectionsKt;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.POST;
import com.norlavia.android.httpbox.annotation.Path;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import app.push.PushConfig;

@POST("/subscribe/{channel}")
public final class SubscribeMethod extends PushConfig {
    @FormParam("device_token")
    private final String pushToken;
    @FormParam("auth_token")
    private final String clientKey;
    @Path("channel")
    private final String channels;
    @FormParam("purge_channels")
    private final Integer purgeChannels;

    public SubscribeMethod(String pushToken, String clientKey, Collection channels, String deviceId, Integer norlaviaId, boolean isDev) {
        super(deviceId, norlaviaId, isDev);
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        // clientKey is not checked and may be null.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.pushToken = pushToken;
        this.clientKey = clientKey;
        // One channel yields just its name in the path; several yield one segment such as "a,b".
        this.channels = CollectionsKt.joinToString(channels, ",", null, null, null, 62);
        this.purgeChannels = null;
    }
}

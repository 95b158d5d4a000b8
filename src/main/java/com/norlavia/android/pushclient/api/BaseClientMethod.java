package com.norlavia.android.pushclient.api;

import app.api.ServerAddress;
import app.push.PushConfig;

/**
 * The settings the legacy push client's methods (UpdateTokenMethod) read when they are built: the
 * client key of the push project and the push service's URL. The key is the one the app configured;
 * none is configured by default (no key is made up), so the methods send none.
 */
public final class BaseClientMethod {

    private static volatile String clientKey;
    private static volatile boolean dev;

    private BaseClientMethod() {
    }

    /** Sets the client key of the app's push project and whether the dev service is used. */
    public static void configure(String key, boolean isDev) {
        clientKey = key;
        dev = isDev;
    }

    /** The configured client key; null when none was configured. */
    public static String getClientKey() {
        return clientKey;
    }

    /** The push service's URL (the dev one when configured so), through the app's server setting. */
    public static String getBackendUrl() {
        return ServerAddress.of(dev ? PushConfig.HOST_DEV : PushConfig.HOST_PROD);
    }
}

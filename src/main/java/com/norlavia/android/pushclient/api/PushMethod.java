package com.norlavia.android.pushclient.api;

import android.text.TextUtils;

import app.holder.BaseUrlProvider;

import java.util.Collection;

/**
 * Base of the push service requests: each is sent to the service URL given at construction.
 */
public abstract class PushMethod implements BaseUrlProvider {

    private final transient String url;

    protected PushMethod(String url) {
        this.url = url;
    }

    @Override
    public String getBaseUrl() {
        return url;
    }

    /** Channels travel comma-joined in one parameter, e.g. [a, b] becomes "a,b". */
    protected static String joinChannels(Collection<String> channels) {
        return TextUtils.join(",", channels);
    }
}

package com.google.firebase.remoteconfig.internal;

import java.util.Date;

/**
 * Stand-in for firebase-config's ConfigContainer (library not served): one fetched or activated
 * config set; only its fetch time is read (two containers with the same fetch time are the same
 * fetch).
 */
public class ConfigContainer {
    private final Date fetchTime;

    public ConfigContainer(Date fetchTime) {
        this.fetchTime = fetchTime;
    }

    public Date getFetchTime() {
        return fetchTime;
    }
}

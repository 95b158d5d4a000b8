/*
 * Supplies the versions service base address for request objects. It uses the dev address when
 * isDev is true and the production one otherwise, and passes the chosen address through
 * ServerAddress.of.
 */
package com.norlavia.android.versiontracker;

import androidx.annotation.Keep;

import app.holder.BaseUrlProvider;

@Keep
public class BaseVersionServiceMethod implements BaseUrlProvider
{
    private static final String URL_PROD = "https://versions.example";
    private static final String URL_DEV = "http://versions-dev.example";

    /**
     * Признак, какой адрес использовать: тестовый или рабочий
     */
    private final transient boolean isDev;

    public BaseVersionServiceMethod(boolean isDev)
    {
        this.isDev = isDev;
    }

    @Override
    public String getBaseUrl()
    {
        return app.api.ServerAddress.of(isDev ? URL_DEV : URL_PROD);
    }
}

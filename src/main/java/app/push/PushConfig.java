/*
 * Base configuration for the push-notification API. It supplies the base URL from a dev or
 * production host and marks two fields to be sent as Device-Id and User-Id headers.
 */
package app.push;

import com.norlavia.android.httpbox.annotation.Header;

import app.holder.BaseUrlProvider;

import xq.j;

public abstract class PushConfig implements BaseUrlProvider {

    public static final String HOST_DEV = "https://api.autoportal.example/push-notifications-dev";
    public static final String HOST_PROD = "https://api.autoportal.example/push-notifications";
    public static final PushConfigCompanion Companion = new PushConfigCompanion();

    @Header("Device-Id")
    private final String deviceId;
    @Header("User-Id")
    private final Integer norlaviaId;

    private final boolean isDev;

    public PushConfig(String deviceId, Integer norlaviaId, boolean isDev) {
        j.e(deviceId, "deviceId");
        this.deviceId = deviceId;
        this.norlaviaId = norlaviaId;
        this.isDev = isDev;
    }

    @Override // app.holder.BaseUrlProvider
    public final String getBaseUrl() {
        // The flag is fixed at construction, so one instance always talks to the same host; either
        // constant is passed through ServerAddress.of before use.
        if (this.isDev) {
            return app.api.ServerAddress.of(HOST_DEV);
        }
        return app.api.ServerAddress.of(HOST_PROD);
    }
}

/*
 * Describes the PUT request that sets the nickname linked to a device id on the marathon endpoint,
 * sent as form fields.
 */
package ru.mibevia.pdd.android.app.marathon.api;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.PUT;

import app.api.ApiConfig;

@PUT("/v1.2/pdd/marathon")
public final class PutNickMarathonMethod implements ApiConfig {
    @FormParam
    private final String deviceId;

    @FormParam
    private final String nick;

    /**
     * Both values are passed on as given; nothing here checks for null or empty strings.
     */
    public PutNickMarathonMethod(String deviceId, String nick) {
        this.deviceId = deviceId;
        this.nick = nick;
    }
}

/*
 * Describes a GET request to the dictation status endpoint that sends the device identifier as the
 * deviceId query parameter, with the httpbox annotations carrying the request shape.
 */
package ru.mibevia.pdd.android.app.dictation.sync.api;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

import ru.mibevia.pdd.android.app.core.network.api.ApiMethod;

@GET("/v1.2/pdd/dictation")
public class GetDictationStatusMethod extends ApiMethod {
    @Query("deviceId")
    public final String deviceId;

    public GetDictationStatusMethod(String deviceId) {
        this.deviceId = deviceId;
    }
}

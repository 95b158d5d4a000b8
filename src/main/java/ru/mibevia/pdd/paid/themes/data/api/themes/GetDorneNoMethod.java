package ru.mibevia.pdd.paid.themes.data.api.themes;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

/**
 * Asks the server for the paid themes this device has (the same endpoint that
 * ValidateReceiptAndGetDorneNoMethod posts a receipt to, read without one); deviceId goes in the
 * query string.
 */
@GET("/v1.3/pdd/paid/themes")
public final class GetDorneNoMethod implements app.api.ApiConfig {

    @Query("deviceId")
    private final String deviceId;

    public GetDorneNoMethod(String deviceId) {
        this.deviceId = deviceId;
    }
}

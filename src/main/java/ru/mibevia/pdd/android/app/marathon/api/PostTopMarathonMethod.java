/*
 * Describes the POST request that submits a marathon result: device id, correct-answer count,
 * elapsed time and category, sent as form fields.
 */
package ru.mibevia.pdd.android.app.marathon.api;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.POST;

import app.api.ApiConfig;

@POST("/v1.2/pdd/marathon")
public final class PostTopMarathonMethod implements ApiConfig {
    @FormParam
    private final String deviceId;

    @FormParam
    private final int correctCount;

    @FormParam
    private final int elapsedTime;

    @FormParam
    private final String category;

    /**
     * The parameter order differs from the field order: the count comes first and the elapsed time
     * last, so callers must pass the arguments in this order.
     */
    public PostTopMarathonMethod(int correctCount, String deviceId, String category, int elapsedTime) {
        this.deviceId = deviceId;
        this.correctCount = correctCount;
        this.elapsedTime = elapsedTime;
        this.category = category;
    }
}

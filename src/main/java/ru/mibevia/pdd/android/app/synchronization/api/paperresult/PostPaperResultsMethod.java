/*
 * Declares a POST request to the tickets results endpoint that sends the given data string as its
 * single form parameter.
 */
package ru.mibevia.pdd.android.app.synchronization.api.paperresult;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.POST;

import app.api.ApiConfig;

@POST("/v1.2/pdd/tickets")
public final class PostPaperResultsMethod implements ApiConfig {

    @FormParam
    private final String data;

    public PostPaperResultsMethod(String data) {
        this.data = data;
    }
}

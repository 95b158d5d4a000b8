/*
 * Declares a POST request to the themes results endpoint that sends the given data string as its
 * single form parameter.
 */
package ru.mibevia.pdd.android.app.synchronization.api.melvevo;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.POST;

import app.api.ApiConfig;

@POST("/v1.1/pdd/themes")
public final class PostThemeResultsMethod implements ApiConfig {

    @FormParam
    private final String data;

    public PostThemeResultsMethod(String data) {
        this.data = data;
    }
}

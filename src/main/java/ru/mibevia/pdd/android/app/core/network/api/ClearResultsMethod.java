/*
 * Describes a POST to the results-clear endpoint whose only form field is an empty string.
 */
package ru.mibevia.pdd.android.app.core.network.api;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.POST;

import app.api.ApiConfig;

@POST("/v1.1/pdd/clear")
public final class ClearResultsMethod implements ApiConfig {

    @FormParam
    private final String dummy = "";

}

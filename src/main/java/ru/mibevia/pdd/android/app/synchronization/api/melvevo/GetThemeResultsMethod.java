/*
 * Declares a GET request to the themes results endpoint, passing uid to the GetResultsMethod base.
 */
package ru.mibevia.pdd.android.app.synchronization.api.melvevo;

import com.norlavia.android.httpbox.annotation.GET;

import app.resultsapi.GetResultsMethod;

@GET("/v1.1/pdd/themes")
public final class GetThemeResultsMethod extends GetResultsMethod {

    public GetThemeResultsMethod(String uid) {
        super(uid);
    }
}

/*
 * Declares a GET request to the tickets results endpoint, passing uid to the GetResultsMethod
 * base.
 */
package ru.mibevia.pdd.android.app.synchronization.api.paperresult;

import com.norlavia.android.httpbox.annotation.GET;

import app.resultsapi.GetResultsMethod;

@GET("/v1.2/pdd/tickets")
public final class GetPaperResultsMethod extends GetResultsMethod {

    public GetPaperResultsMethod(String uid) {
        super(uid);
    }
}

/*
 * Declares a GET request to the answers results endpoint, passing uid to the GetResultsMethod
 * base.
 */
package ru.mibevia.pdd.android.app.synchronization.api.questionresult;

import com.norlavia.android.httpbox.annotation.GET;

import app.resultsapi.GetResultsMethod;

@GET("/v1.1/pdd/answers")
public final class GetQuestionResultsMethod extends GetResultsMethod {

    public GetQuestionResultsMethod(String uid) {
        super(uid);
    }
}

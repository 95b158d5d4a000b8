/*
 * Declares a POST request to the answers results endpoint that sends the given data string as its
 * single form parameter.
 */
package ru.mibevia.pdd.android.app.synchronization.api.questionresult;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.POST;

import app.api.ApiConfig;

@POST("/v1.1/pdd/answers")
public final class PostQuestionResultsMethod implements ApiConfig {

    @FormParam
    private final String data;

    public PostQuestionResultsMethod(String data) {
        this.data = data;
    }
}

/*
 * Describes a POST request for a quiz question. The annotated fields supply the request body, a
 * version query parameter and a JSON Content-Type header, all fixed when the object is built.
 */
package ru.mibevia.pdd.quiz.data.api;

import com.norlavia.android.httpbox.annotation.Body;
import com.norlavia.android.httpbox.annotation.Header;
import com.norlavia.android.httpbox.annotation.POST;
import com.norlavia.android.httpbox.annotation.Query;

import app.api.ApiConfig;

@POST("v1.4/pdd/carselect/getQuestion")
public final class GetQuestionMethod implements ApiConfig {

    @Body
    private final String data;

    @Query
    private final int version;

    @Header("Content-Type")
    private final String contentType = "application/json";

    public GetQuestionMethod(String data) {
        this.data = data;
        // The version query is always 2 for this request, whatever body is given.
        this.version = 2;
    }
}

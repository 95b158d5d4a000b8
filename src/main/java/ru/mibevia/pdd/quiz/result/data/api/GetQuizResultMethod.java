/*
 * Describes a POST request for the quiz result. It carries a caller-built body string, a version
 * query parameter and a JSON Content-Type header.
 */
package ru.mibevia.pdd.quiz.result.data.api;

import com.norlavia.android.httpbox.annotation.Body;
import com.norlavia.android.httpbox.annotation.Header;
import com.norlavia.android.httpbox.annotation.POST;
import com.norlavia.android.httpbox.annotation.Query;

import app.api.ApiConfig;

@POST("v1.4/pdd/carselect/getResult")
public final class GetQuizResultMethod implements ApiConfig {

    @Body
    private final String data;

    @Query
    private final int version;

    @Header("Content-Type")
    private final String contentType = "application/json";

    public GetQuizResultMethod(String data) {
        this.data = data;
        // The version is fixed at 1 here, while the question request in this package sends 2.
        this.version = 1;
    }
}

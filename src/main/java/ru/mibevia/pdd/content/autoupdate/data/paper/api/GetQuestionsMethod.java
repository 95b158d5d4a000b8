/*
 * Describes a GET request to /v1.2/pdd/data/questions that sends databaseVersion as a query
 * parameter. The no-argument constructor leaves databaseVersion null.
 */
package ru.mibevia.pdd.content.autoupdate.data.paper.api;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

import app.api.ApiConfig;

@GET("/v1.2/pdd/data/questions")
public final class GetQuestionsMethod implements ApiConfig {

    @Query
    private final Long databaseVersion;

    public GetQuestionsMethod() {
        this(null);
    }

    public GetQuestionsMethod(Long databaseVersion) {
        this.databaseVersion = databaseVersion;
    }

}

/*
 * Describes a GET request to /v1.3/pdd/version. It sends both local content versions as query
 * parameters, along with a fixed app version string, isPublished set to true and version set to 2.
 */
package ru.mibevia.pdd.content.autoupdate.data.version.api;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

import app.api.ApiConfig;

@GET("/v1.3/pdd/version")
public final class ApiContentVersionMethod implements ApiConfig {

    @Query
    private final String appVersion;

    @Query
    private final Long questionDatabaseVersion;

    @Query
    private final Long rulesDatabaseVersion;

    @Query
    private final boolean isPublished;

    @Query
    private final int version;

    /**
     * Either database version may be null. Only these two values vary per call; the other three
     * query fields are always set to the same literals.
     */
    public ApiContentVersionMethod(Long questionDatabaseVersion, Long rulesDatabaseVersion) {
        this.appVersion = "3.42.0";
        this.questionDatabaseVersion = questionDatabaseVersion;
        this.rulesDatabaseVersion = rulesDatabaseVersion;
        this.isPublished = true;
        this.version = 2;
    }

}

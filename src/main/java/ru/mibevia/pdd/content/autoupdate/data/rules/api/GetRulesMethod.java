/*
 * Describes a GET request to /v1.2/pdd/rules that sends databaseVersion as a query parameter. The
 * no-argument constructor passes null for it.
 */
package ru.mibevia.pdd.content.autoupdate.data.rules.api;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

import app.api.ApiConfig;

@GET("/v1.2/pdd/rules")
public final class GetRulesMethod implements ApiConfig {

    @Query
    private final Long databaseVersion;

    public GetRulesMethod() {
        this(null);
    }

    public GetRulesMethod(Long databaseVersion) {
        this.databaseVersion = databaseVersion;
    }

}

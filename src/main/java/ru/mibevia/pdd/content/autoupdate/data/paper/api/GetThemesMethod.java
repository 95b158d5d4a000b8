/*
 * Describes a GET request to v1.4/pdd/data/themes that sends databaseVersion as a query parameter.
 * The no-argument constructor sets databaseVersion to null.
 */
package ru.mibevia.pdd.content.autoupdate.data.paper.api;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

import app.api.ApiConfig;

@GET("v1.4/pdd/data/themes")
public final class GetThemesMethod implements ApiConfig {

    @Query
    private final Long databaseVersion;

    public GetThemesMethod() {
        this(null);
    }

    public GetThemesMethod(Long databaseVersion) {
        this.databaseVersion = databaseVersion;
    }

}

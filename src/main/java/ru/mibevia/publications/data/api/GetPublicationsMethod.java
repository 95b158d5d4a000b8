/*
 * Describes a GET request for one page of publications: the caller sets page, while 20 per page
 * and version 2 are fixed query values.
 */
package ru.mibevia.publications.data.api;

import app.api.ApiConfig;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

@GET("v1.4/pdd/publications")
public final class GetPublicationsMethod implements ApiConfig {
    @Query
    private final int page;
    @Query
    private final int perPage = 20;
    @Query
    private final int version = 2;

    public GetPublicationsMethod(int page) {
        this.page = page;
    }
}

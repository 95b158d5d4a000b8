/*
 * Describes a GET request to the v1.3 features list whose three fields are marked as query
 * parameters: the fixed mobile version 197, the first-init time passed in, and the production
 * environment.
 */
package ru.mibevia.pdd.android.app.nordevex.data;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

import app.api.ApiConfig;

import environment.Environment;

@GET("v1.3/features/list")
public final class NordevexMethod implements ApiConfig {
    @Query
    private final int mobileVersionNumber = 197;
    @Query
    private final long firstInitTime;
    @Query
    private final Environment environment;

    public NordevexMethod(long firstInitTime) {
        this.firstInitTime = firstInitTime;

        Environment environment = Environment.PROD;
        this.environment = environment;
    }
}

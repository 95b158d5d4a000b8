/*
 * Describes a GET request that finds profiles using select, project, where, sort and limit query
 * values. The Builder gathers these values, and build() passes it to the private constructor,
 * which copies them into final fields. Only the API key and base URL are then given to BaseMethod,
 * because this request sets no access token.
 */
package com.norlavia.android.comments.method.profiles;

import com.norlavia.android.comments.method.BaseMethod;
import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

@GET("backend/v3.1/profiles/find")
public class FindProfilesMethod extends BaseMethod {

    @Query("select")
    public final String select;

    @Query("project_id")
    public final String projectId;

    @Query("where")
    public final String where;

    @Query("sort")
    public final String sort;

    /**
     * This is an int, so a Builder whose limit(int) was never called yields 0 here rather than
     * null. No range check is made, so a negative value passes through unchanged.
     */
    @Query("limit")
    public final int limit;


    private FindProfilesMethod(Builder builder) {
        this.select = builder.select;
        this.projectId = builder.projectId;
        this.where= builder.where;
        this.sort = builder.sort;
        this.limit = builder.limit;

        setApiKey(builder.apiKey);
        setBaseUrl(builder.baseUrl);
    }

    public static final class Builder {

        private String select;
        private String projectId;
        private String where;
        private String sort;
        private int limit;
        private String apiKey;
        private String baseUrl;

        public Builder select(String select) {
            this.select = select;
            return this;
        }

        public Builder projectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder where(String where) {
            this.where = where;
            return this;
        }

        public Builder sort(String sort) {
            this.sort = sort;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * Each call makes a new request from the Builder's current values. One Builder can
         * therefore produce several requests, each reflecting what was set before that call.
         */
        public FindProfilesMethod build() {
            return new FindProfilesMethod(this);
        }

    }
}

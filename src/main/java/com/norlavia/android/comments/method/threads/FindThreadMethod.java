/*
 * Describes a GET request to the threads find route. The select, where and limit fields become
 * query parameters through @Query. The Builder gathers the values and the private constructor
 * copies them, passing the API key and base URL to BaseMethod.
 */
package com.norlavia.android.comments.method.threads;

import com.norlavia.android.comments.method.BaseMethod;
import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

/**
 * Thread search by a where clause; only the API key and base URL are applied. The path follows the
 * other find methods' v3.1 routes (assumed: not in the first commit).
 */
@GET("backend/v3.1/threads/find")
public class FindThreadMethod extends BaseMethod {

    @Query("select")
    public final String select;

    @Query("where")
    public final String where;

    /**
     * Stays 0 unless the builder's limit is called.
     */
    @Query("limit")
    public final int limit;

    /**
     * Reachable only through Builder.build. The final fields fix the request once it is built.
     */
    private FindThreadMethod(Builder builder) {
        this.select = builder.select;
        this.where = builder.where;
        this.limit = builder.limit;

        setApiKey(builder.apiKey);
        setBaseUrl(builder.baseUrl);
    }

    /**
     * Each setter returns this for chaining. build can be called again, and each call copies the
     * current values into a new request.
     */
    public static final class Builder {

        private String select;
        private String where;
        private int limit;
        private String apiKey;
        private String baseUrl;

        public Builder select(String value) {
            select = value;
            return this;
        }

        public Builder where(String value) {
            where = value;
            return this;
        }

        public Builder limit(int value) {
            limit = value;
            return this;
        }

        public Builder apiKey(String value) {
            apiKey = value;
            return this;
        }

        public Builder baseUrl(String value) {
            baseUrl = value;
            return this;
        }

        public FindThreadMethod build() {
            return new FindThreadMethod(this);
        }
    }
}

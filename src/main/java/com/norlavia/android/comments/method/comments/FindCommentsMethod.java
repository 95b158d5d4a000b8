/*
 * Describes a GET request to the comments find route. Each annotated field becomes the query
 * parameter named in its @Query. The Builder collects the values one by one and hands them to the
 * private constructor, which also passes the API key and base URL to BaseMethod.
 */
package com.norlavia.android.comments.method.comments;

import com.norlavia.android.comments.method.BaseMethod;
import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

/**
 * Comment search by a where clause, with the spy key under its "pastafarian" wire name. The path
 * follows the other find methods' v3.1 routes (assumed: not in the first commit).
 */
@GET("backend/v3.1/comments/find")
public class FindCommentsMethod extends BaseMethod {

    @Query("select")
    public final String select;

    @Query("where")
    public final String where;

    /**
     * An int, so it stays 0 unless the builder's limit is called.
     */
    @Query("limit")
    public final int limit;

    @Query("pastafarian")
    public final String spyKey;

    /**
     * Reachable only through Builder.build. All fields are final, so a built request cannot change
     * afterwards.
     */
    private FindCommentsMethod(Builder builder) {
        this.select = builder.select;
        this.where = builder.where;
        this.limit = builder.limit;
        this.spyKey = builder.spyKey;

        // The API key and base URL are not query fields. They go to BaseMethod's setters, and they
        // are null when the builder never set them.
        setApiKey(builder.apiKey);
        setBaseUrl(builder.baseUrl);
    }

    /**
     * Mutable and reusable. Each setter returns the same builder for chaining, and each build
     * copies the current values into a new request.
     */
    public static final class Builder {

        private String select;
        private String where;
        private int limit;
        private String spyKey;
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

        public Builder spyKey(String value) {
            spyKey = value;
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

        public FindCommentsMethod build() {
            return new FindCommentsMethod(this);
        }
    }
}

/*
 * Describes a GET request for the authors in a thread, with select, type, name and limit query
 * values. The Builder gathers these with an API key and base URL, and build() passes it to the
 * private constructor. That constructor copies the values and gives BaseMethod the key and base
 * URL. No access token is set for this request.
 */
package com.norlavia.android.comments.method.threads;

import com.norlavia.android.comments.method.BaseMethod;
import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

@GET("backend/v3.1/threads/authors")
public class AuthorsInThreadMethod extends BaseMethod {

    @Query("select")
    public final String select;

    @Query("type")
    public final String type;

    @Query("name")
    public final String name;

    /**
     * This defaults to 0 when limit(int) is never called, because an int Builder field starts at
     * 0. The value is not range-checked.
     */
    @Query("limit")
    public final int limit;

    private AuthorsInThreadMethod(Builder builder) {
        this.select = builder.select;
        this.type = builder.type;
        this.name = builder.name;
        this.limit = builder.limit;

        setApiKey(builder.apiKey);
        setBaseUrl(builder.baseUrl);
    }

    public static final class Builder {

        private String select;
        private String type;
        private String name;
        private int limit;
        private String apiKey;
        private String baseUrl;

        public Builder select(String select) {
            this.select = select;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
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
         * Each call builds a new request from the Builder's current values, and unset strings
         * arrive as null.
         */
        public AuthorsInThreadMethod build() {
            return new AuthorsInThreadMethod(this);
        }
    }
}

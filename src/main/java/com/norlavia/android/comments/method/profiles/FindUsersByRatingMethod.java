/*
 * Describes a GET request to the v3.0 find-by-rating path with only select and project query
 * values. Its Builder also carries an API key and base URL, which the private constructor passes
 * to BaseMethod after copying the two query values. No access token is set, and any value left
 * unset stays null.
 */
package com.norlavia.android.comments.method.profiles;

import com.norlavia.android.comments.method.BaseMethod;
import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

@GET("backend/v3.0/profiles/find-by-rating")
public class FindUsersByRatingMethod extends BaseMethod {

    @Query("select")
    public final String select;

    @Query("project_id")
    public final String projectId;

    private FindUsersByRatingMethod(Builder builder) {
        this.select = builder.select;
        this.projectId = builder.projectId;

        setApiKey(builder.apiKey);
        setBaseUrl(builder.baseUrl);
    }

    public static final class Builder {

        private String select;
        private String projectId;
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

        public Builder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * No value is required, so build() succeeds even on an untouched Builder.
         */
        public FindUsersByRatingMethod build() {
            return new FindUsersByRatingMethod(this);
        }
    }

}

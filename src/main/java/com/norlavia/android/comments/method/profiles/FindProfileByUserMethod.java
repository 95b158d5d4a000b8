/*
 * Describes a GET request that finds a profile by user. A Builder collects four query values, the
 * API key, the base URL and an access token pair, and build() passes the Builder to the private
 * constructor. That constructor copies the query values into final fields, then hands the
 * credentials and base URL to BaseMethod. The Builder is the only way to get an instance, and
 * nothing is checked along the way, so any value never set arrives as null.
 */
package com.norlavia.android.comments.method.profiles;

import com.norlavia.android.comments.method.AuthType;
import com.norlavia.android.comments.method.BaseMethod;
import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

@GET("backend/v3.1/profiles/find-by-user")
public class FindProfileByUserMethod extends BaseMethod {

    /**
     * The Java name spy differs from the query name pastafarian, and the Builder setter follows
     * the Java name.
     */
    @Query("pastafarian")
    public final String spy;

    @Query("select")
    public final String select;

    @Query("project_id")
    public final String projectId;

    @Query("user_id")
    public final String userId;

    private FindProfileByUserMethod(Builder builder) {
        this.spy = builder.spy;
        this.select = builder.select;
        this.projectId = builder.projectId;
        this.userId = builder.userId;

        // Type and token arrive as a pair because the Builder's accessToken setter assigns both at
        // once, so if it was never called, both are null here.
        setAccessToken(builder.authType, builder.accessToken);
        setApiKey(builder.apiKey);
        setBaseUrl(builder.baseUrl);
    }

    public static final class Builder {

        private String spy;
        private String select;
        private String projectId;
        private String userId;
        private String apiKey;
        private String baseUrl;
        private AuthType authType;
        private String accessToken;

        public Builder accessToken(AuthType type, String accessToken) {
            this.authType = type;
            this.accessToken = accessToken;
            return this;
        }

        public Builder spy(String spy) {
            this.spy = spy;
            return this;
        }

        public Builder select(String select) {
            this.select = select;
            return this;
        }

        public Builder projectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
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

        public FindProfileByUserMethod build() {
            return new FindProfileByUserMethod(this);
        }
    }
}

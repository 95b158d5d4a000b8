/*
 * Describes the POST request that adds a comment. Its Builder collects the values once and build()
 * produces an immutable object whose fields httpbox maps onto the request. The comment string is
 * sent as the raw body, with select and autoCreateThread as query parameters. The token, api key
 * and base URL go into the BaseMethod fields.
 */
package com.norlavia.android.comments.method.comments;

import com.norlavia.android.comments.method.AuthType;
import com.norlavia.android.comments.method.BaseMethod;
import com.norlavia.android.httpbox.annotation.Body;
import com.norlavia.android.httpbox.annotation.POST;
import com.norlavia.android.httpbox.annotation.Query;

@POST("backend/v3.3/comments/add")
public class AddCommentMethod extends BaseMethod {

    @Query("autoCreateThread")
    public final boolean autoCreateThread;

    @Body
    public final String comment;

    @Query("select")
    public final String select;

    /**
     * Copies the builder's values, then hands credentials and URL to the BaseMethod setters. If
     * accessToken was never called, the null type makes setAccessToken do nothing, so the request
     * carries no token.
     */
    private AddCommentMethod(final Builder builder) {
        comment = builder.comment;
        select = builder.select;
        autoCreateThread = builder.autoCreateThread;

        setAccessToken(builder.authType, builder.accessToken);
        setApiKey(builder.apiKey);
        setBaseUrl(builder.baseUrl);
    }

    public static final class Builder {

        private AuthType authType;

        private String accessToken;

        private String comment;

        private String select;

        /**
         * Stays false unless autoCreateThread(true) is called.
         */
        private boolean autoCreateThread;

        private String apiKey;

        private String baseUrl;

        public Builder comment(final String value) {
            comment = value;
            return this;
        }

        public Builder select(final String value) {
            select = value;
            return this;
        }

        public Builder autoCreateThread(final boolean value) {
            autoCreateThread = value;
            return this;
        }

        /**
         * Keeps type and token together so the constructor can route the token to the header or
         * the query field in one call.
         */
        public Builder accessToken(final AuthType type, final String value) {
            authType = type;
            accessToken = value;
            return this;
        }

        public Builder apiKey(final String value) {
            apiKey = value;
            return this;
        }

        public Builder baseUrl(final String value) {
            baseUrl = value;
            return this;
        }

        public AddCommentMethod build() {
            return new AddCommentMethod(this);
        }
    }

}

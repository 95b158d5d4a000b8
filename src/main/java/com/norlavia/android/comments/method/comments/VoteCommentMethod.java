/*
 * Describes a form-encoded POST to the comments vote endpoint. Its three annotated fields become
 * the form parameters commentId, action and pastafarian, while the API key and base URL go to
 * BaseMethod setters. The constructor is private, so instances come only from Builder. build()
 * copies the builder's fields once, so later changes to the builder do not affect a request that
 * is already built.
 */
package com.norlavia.android.comments.method.comments;

import com.norlavia.android.comments.method.BaseMethod;
import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.POST;

@POST("backend/v3.1/comments/vote")
public class VoteCommentMethod extends BaseMethod {
    @FormParam("commentId")
    public final int commentId;

    @FormParam("action")
    public final String action;

    /**
     * The field name differs from its wire name: the request carries this value as pastafarian.
     */
    @FormParam("pastafarian")
    public final String spyKey;

    private VoteCommentMethod(Builder builder) {
        setContentType("application/x-www-form-urlencoded");

        this.commentId = builder.commentId;
        this.action = builder.action;
        this.spyKey = builder.spyKey;
        setApiKey(builder.apiKey);
        setBaseUrl(builder.baseUrl);
    }

    public static final class Builder {
        /**
         * Fields left unset keep Java defaults, 0 for commentId and null for the strings, and
         * build() passes them on unchecked.
         */
        private int commentId;
        private String action;
        private String spyKey;
        private String apiKey;
        private String baseUrl;

        public Builder commentId(int val) {
            commentId = val;
            return this;
        }

        public Builder action(String val) {
            action = val;
            return this;
        }

        public Builder spyKey(String val) {
            spyKey = val;
            return this;
        }

        public Builder apiKey(String val) {
            apiKey = val;
            return this;
        }

        public Builder baseUrl(String val) {
            baseUrl = val;
            return this;
        }

        public VoteCommentMethod build() {
            return new VoteCommentMethod(this);
        }
    }
}

/*
 * Describes the GET request that reads the comment tree of a thread, identified by threadType and
 * threadName. It adds starting-comment, attribute, sorting and limit query parameters. A Builder
 * collects the values and build() produces an immutable request. Only the api key and base URL are
 * set here, never a token.
 */
package com.norlavia.android.comments.method.comments;

import com.norlavia.android.comments.method.BaseMethod;
import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

@GET("backend/v3.1/comments/tree")
public class TreeCommentsMethod extends BaseMethod {

    @Query("select")
    public final String select;

    @Query("threadType")
    public final String threadType;

    @Query("threadName")
    public final String threadName;

    /**
     * Unlike sort and limit, this is an Integer, so it stays null when the builder never sets it.
     */
    @Query("fromCommentId")
    public final Integer fromCommentId;

    @Query("attributes")
    public final String attributes;

    /**
     * sort and limit are primitives, so either one left unset in the builder holds 0.
     */
    @Query("sort")
    public final int sort;

    @Query("limit")
    public final int limit;

    /**
     * Filled through the builder's spyKey method; the query name differs from that method's name.
     */
    @Query("pastafarian")
    public final String pastafarian;

    /**
     * Copies every builder field. Because no token is set, getAccessToken on this request returns
     * null.
     */
    private TreeCommentsMethod(final Builder builder) {
        select = builder.select;
        threadType = builder.threadType;
        threadName = builder.threadName;
        fromCommentId = builder.fromCommentId;
        attributes = builder.attributes;
        sort = builder.sort;
        limit = builder.limit;
        pastafarian = builder.pastafarian;

        setApiKey(builder.apiKey);
        setBaseUrl(builder.baseUrl);
    }

    public static final class Builder {

        private String select;

        private String threadType;

        private String threadName;

        private Integer fromCommentId;

        private String attributes;

        private int sort;

        private int limit;

        private String pastafarian;

        private String apiKey;

        private String baseUrl;

        public Builder select(final String value) {
            select = value;
            return this;
        }

        public Builder threadType(final String value) {
            threadType = value;
            return this;
        }

        public Builder threadName(final String value) {
            threadName = value;
            return this;
        }

        public Builder fromCommentId(final Integer value) {
            fromCommentId = value;
            return this;
        }

        public Builder attributes(final String value) {
            attributes = value;
            return this;
        }

        public Builder sort(final int value) {
            sort = value;
            return this;
        }

        public Builder limit(final int value) {
            limit = value;
            return this;
        }

        /**
         * Writes the pastafarian field; nothing else in this builder uses the value.
         */
        public Builder spyKey(final String value) {
            pastafarian = value;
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

        public TreeCommentsMethod build() {
            return new TreeCommentsMethod(this);
        }
    }

}

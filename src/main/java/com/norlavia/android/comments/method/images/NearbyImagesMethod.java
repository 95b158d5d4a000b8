/*
 * Describes the GET request for images near a given image id. It sends direction, limit and select
 * as query parameters. Built through its Builder, the request carries an api key and base URL but
 * no access token.
 */
package com.norlavia.android.comments.method.images;

import com.norlavia.android.comments.method.BaseMethod;
import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

@GET("backend/v3.2/images/nearby")
public class NearbyImagesMethod extends BaseMethod {

    /**
     * id, direction and limit are primitives, so any left unset in the builder holds 0.
     */
    @Query("id")
    public final int id;

    @Query("direction")
    public final int direction;

    @Query("limit")
    public final int limit;

    @Query("select")
    public final String select;

    /**
     * Copies the builder values. Since no token is set, getAccessToken on this request returns
     * null.
     */
    private NearbyImagesMethod(final Builder builder) {
        id = builder.id;
        direction = builder.direction;
        limit = builder.limit;
        select = builder.select;

        setApiKey(builder.apiKey);
        setBaseUrl(builder.baseUrl);
    }

    public static final class Builder {

        private int id;

        private int direction;

        private int limit;

        private String select;

        private String apiKey;

        private String baseUrl;

        public Builder id(final int value) {
            id = value;
            return this;
        }

        public Builder direction(final int value) {
            direction = value;
            return this;
        }

        public Builder limit(final int value) {
            limit = value;
            return this;
        }

        public Builder select(final String value) {
            select = value;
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

        public NearbyImagesMethod build() {
            return new NearbyImagesMethod(this);
        }
    }

}

/*
 * Describes a POST request that sends four form values instead of query values. The Builder
 * gathers them with an access token pair, API key and base URL, and build() passes it to the
 * private constructor. That constructor copies the form values, hands the credentials and base URL
 * to BaseMethod, and sets the content type last. Fields marked @FormParam and the url-encoded
 * content type go together here, unlike the query-based requests beside it.
 */
package com.norlavia.android.comments.method.profiles;

import com.norlavia.android.comments.method.AuthType;
import com.norlavia.android.comments.method.BaseMethod;
import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.POST;

@POST("backend/v3.3/profiles/socket-login")
public class SocketLoginMethod extends BaseMethod {

    @FormParam("pastafarian")
    public final String pastafarian;
    @FormParam("threadName")
    public final String threadName;
    @FormParam("threadType")
    public final String threadType;
    @FormParam("socketId")
    public final String socketId;

    private SocketLoginMethod(Builder builder) {
        this.pastafarian = builder.pastafarian;
        this.threadName = builder.threadName;
        this.threadType = builder.threadType;
        this.socketId = builder.socketId;

        setAccessToken(builder.authType, builder.accessToken);
        setApiKey(builder.apiKey);
        setBaseUrl(builder.baseUrl);
        // The content type is the same for every instance, since no Builder setter changes it, and
        // it matches the @FormParam fields above.
        setContentType("application/x-www-form-urlencoded");
    }

    public static final class Builder {

        private AuthType authType;
        private String accessToken;
        private String pastafarian;
        private String threadName;
        private String threadType;
        private String socketId;
        private String apiKey;
        private String baseUrl;

        public Builder accessToken(AuthType type, String accessToken) {
            this.authType = type;
            this.accessToken = accessToken;
            return this;
        }

        /**
         * The setter is named spyKey but fills the pastafarian field, so callers set the
         * pastafarian form value through spyKey(...).
         */
        public Builder spyKey(String pastafarian) {
            this.pastafarian = pastafarian;
            return this;
        }

        public Builder threadName(String threadName) {
            this.threadName = threadName;
            return this;
        }

        public Builder threadType(String threadType) {
            this.threadType = threadType;
            return this;
        }

        public Builder socketId(String socketId) {
            this.socketId = socketId;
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

        public SocketLoginMethod build() {
            return new SocketLoginMethod(this);
        }
    }
}

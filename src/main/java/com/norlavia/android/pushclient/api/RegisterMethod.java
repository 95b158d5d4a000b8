/*
 * Builds the POST /register request for the push server at the given url, sending the user's auth
 * token and provider, the joined channel list and a purge flag as query parameters. The Builder
 * only collects values, and build() passes them through the private constructor into the public
 * one, so both paths fill the final fields the same way. A null or empty channel set leaves
 * channel null, and purge false leaves purgeChannels null.
 */
package com.norlavia.android.pushclient.api;

import com.norlavia.android.httpbox.annotation.POST;
import com.norlavia.android.httpbox.annotation.Query;

import java.util.Set;

@POST("/register")
public class RegisterMethod extends PushMethod {

    @Query("user_auth")
    private final String authToken;

    @Query("user_provider")
    private final String authProvider;

    @Query("channel")
    private final String channel;

    @Query("purge_channels")
    private final Integer purgeChannels;


    private RegisterMethod(Builder builder) {
        // Delegating keeps the channel and purge conversion in one place; purgePending is false
        // unless purge() was called.
        this(builder.url, builder.authToken, builder.authProvider, builder.channels, builder.purgePending);
    }

    public RegisterMethod(String url, String authToken, String authProvider, Set<String> channels, boolean purgePending) {
        super(url);
        this.authToken = authToken;
        this.authProvider = authProvider;
        // A null or empty set never reaches joinChannels; for example an empty set gives channel
        // null.
        if (channels != null && channels.size() > 0) {
            channel = joinChannels(channels);
        } else {
            channel = null;
        }
        // The flag is sent as 1 or null, never as 0.
        purgeChannels = purgePending ? 1 : null;
    }


    public static final class Builder {

        private final String url;
        private String authToken;
        private String authProvider;
        private Set<String> channels;
        /**
         * Starts false, so build() without purge() produces purgeChannels null.
         */
        private boolean purgePending = false;

        public Builder(String url) {
            this.url = url;
        }

        public Builder auth(String authToken, String authProvider) {
            this.authToken = authToken;
            this.authProvider = authProvider;
            return this;
        }

        public Builder channels(Set<String> channels) {
            this.channels = channels;
            return this;
        }

        public Builder purge() {
            this.purgePending = true;
            return this;
        }

        public RegisterMethod build() {
            return new RegisterMethod(this);
        }
    }

}

/*
 * Describes a POST request that saves a thread, sending the thread string as the body and select
 * and skipIfExists as query values. The Builder gathers these with the access token pair, API key
 * and base URL, and build() passes it to the private constructor. That constructor copies the
 * values, then hands the credentials and base URL to BaseMethod.
 */
package com.norlavia.android.comments.method.threads;

import com.norlavia.android.comments.method.AuthType;
import com.norlavia.android.comments.method.BaseMethod;
import com.norlavia.android.httpbox.annotation.Body;
import com.norlavia.android.httpbox.annotation.POST;
import com.norlavia.android.httpbox.annotation.Query;

@POST("/backend/v3.1/threads/save")
public class SaveThreadMethod extends BaseMethod {

    @Query("select")
    public final String select;

    /**
     * This is kept as a String, not a boolean, so whatever text the caller passes to
     * skipIfExists(...) is used exactly as given. If the setter is never called, it stays null.
     */
    @Query("skipIfExists")
    public final String skipIfExists;

    @Body
    public final String thread;

    private SaveThreadMethod(Builder builder) {
        // The string passed to thread(...) is stored as given, because nothing here builds or
        // checks it. Left unset, it is null.
        this.thread = builder.thread;
        this.select = builder.select;
        this.skipIfExists = builder.skipIfExists;

        setAccessToken(builder.authType, builder.accessToken);
        setApiKey(builder.apiKey);
        setBaseUrl(builder.baseUrl);
    }


    public static final class Builder {

        private String select;
        private String thread;
        private String skipIfExists;
        private AuthType authType;
        private String accessToken;
        private String apiKey;
        private String baseUrl;

        public Builder thread(String thread) {
            this.thread = thread;
            return this;
        }

        public Builder select(String select) {
            this.select = select;
            return this;
        }

        public Builder skipIfExists(String skipIfExist) {
            this.skipIfExists = skipIfExist;
            return this;
        }

        public Builder accessToken(AuthType type, String accessToken) {
            this.authType = type;
            this.accessToken = accessToken;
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

        public SaveThreadMethod build() {
            return new SaveThreadMethod(this);
        }
    }

}

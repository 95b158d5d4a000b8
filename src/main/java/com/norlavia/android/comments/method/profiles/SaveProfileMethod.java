/*
 * Describes a POST request that saves a profile. The Builder gathers three query values and a
 * string body, and build() passes it to the private constructor. That constructor copies them into
 * final fields, then gives BaseMethod the access token pair, API key and base URL. The body is
 * whatever string the caller passes to data(), and it is not built or checked here, so a missing
 * call leaves it null.
 */
package com.norlavia.android.comments.method.profiles;

import com.norlavia.android.comments.method.AuthType;
import com.norlavia.android.comments.method.BaseMethod;
import com.norlavia.android.httpbox.annotation.Body;
import com.norlavia.android.httpbox.annotation.POST;
import com.norlavia.android.httpbox.annotation.Query;

@POST("backend/v3.1/profiles/save")
public class SaveProfileMethod extends BaseMethod {

    /**
     * The field is named spyKey in Java and in the Builder, while its query name is pastafarian.
     */
    @Query("pastafarian")
    public final String spyKey;

    @Query("project_id")
    public final String projectId;

    @Query("select")
    public final String select;

    @Body
    public final String data;

    private SaveProfileMethod(Builder builder) {
        this.projectId = builder.projectId;
        this.spyKey = builder.spyKey;
        this.select = builder.select;
        this.data = builder.data;

        // authType and accessToken are set only together, through accessToken(type, token). Either
        // both come from that call or both are null.
        setAccessToken(builder.authType, builder.accessToken);
        setApiKey(builder.apiKey);
        setBaseUrl(builder.baseUrl);
    }

    public static final class Builder {

        private String projectId;
        private String spyKey;
        private String select;
        private AuthType authType;
        private String apiKey;
        private String data;
        private String baseUrl;
        private String accessToken;

        public Builder spyKey(String spyKey) {
            this.spyKey = spyKey;
            return this;
        }

        public Builder accessToken(AuthType type, String accessToken) {
            this.authType = type;
            this.accessToken = accessToken;
            return this;
        }

        public Builder projectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder select(String select) {
            this.select = select;
            return this;
        }

        public Builder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public SaveProfileMethod build() {
            return new SaveProfileMethod(this);
        }
    }

}

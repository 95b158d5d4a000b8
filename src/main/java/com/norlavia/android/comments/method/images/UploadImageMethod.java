/*
 * Describes a multipart POST that uploads one image file, with select and a pastafarian query
 * value. The token, api key and base URL are handled as in the other requests. The constructor
 * replaces BaseMethod's JSON Content-Type with multipart/form-data so the header matches the body
 * httpbox builds from the @MultipartFile field.
 */
package com.norlavia.android.comments.method.images;

import com.norlavia.android.comments.method.AuthType;
import com.norlavia.android.comments.method.BaseMethod;
import com.norlavia.android.httpbox.annotation.Multipart;
import com.norlavia.android.httpbox.annotation.MultipartFile;
import com.norlavia.android.httpbox.annotation.POST;
import com.norlavia.android.httpbox.annotation.Query;

import java.io.File;

@Multipart
@POST("/backend/v3.1/images/upload")
public class UploadImageMethod extends BaseMethod {

    @Query("select")
    public final String select;

    @MultipartFile
    public final File file;

    /**
     * The field is named spyKey but is sent under the query name pastafarian, matching the builder
     * method that fills it.
     */
    @Query("pastafarian")
    public final String spyKey;

    private UploadImageMethod(final Builder builder) {
        file = builder.file;
        select = builder.select;
        spyKey = builder.spyKey;

        // Token routing works as in AddCommentMethod: with no accessToken call, the null type
        // leaves both token fields empty.
        setAccessToken(builder.authType, builder.accessToken);
        setApiKey(builder.apiKey);
        setBaseUrl(builder.baseUrl);
        // Overrides the application/json default from BaseMethod, so every upload request declares
        // a multipart body.
        setContentType("multipart/form-data");
    }

    public static final class Builder {

        private File file;

        private String select;

        private String spyKey;

        private AuthType authType;

        private String accessToken;

        private String apiKey;

        private String baseUrl;

        public Builder file(final File value) {
            file = value;
            return this;
        }

        public Builder select(final String value) {
            select = value;
            return this;
        }

        public Builder spyKey(final String value) {
            spyKey = value;
            return this;
        }

        /**
         * Keeps type and token together; the constructor decides from the type whether the token
         * becomes the header or the query value.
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

        public UploadImageMethod build() {
            return new UploadImageMethod(this);
        }
    }

}

/*
 * Describes a multipart POST request that uploads a file for a profile avatar, with three query
 * values alongside it. The Builder gathers the file, query values, access token pair, API key and
 * base URL, and build() passes it to the private constructor. That constructor copies the file and
 * query values into final fields, hands the credentials and base URL to BaseMethod, and sets the
 * multipart content type. The File is stored as given: nothing here checks that it exists or is
 * readable, and an unset file stays null.
 */
package com.norlavia.android.comments.method.profiles;

import com.norlavia.android.comments.method.AuthType;
import com.norlavia.android.comments.method.BaseMethod;
import com.norlavia.android.httpbox.annotation.Multipart;
import com.norlavia.android.httpbox.annotation.MultipartFile;
import com.norlavia.android.httpbox.annotation.POST;
import com.norlavia.android.httpbox.annotation.Query;

import java.io.File;

@Multipart
@POST("/backend/v3.1/profiles/avatar/upload")
public class UploadAvatarProfileMethod extends BaseMethod {

    @MultipartFile
    public final File file;

    @Query("project_id")
    public final String projectId;

    @Query("select")
    public final String select;

    @Query("pastafarian")
    public final String spyKey;

    private UploadAvatarProfileMethod(Builder builder) {
        this.file = builder.file;
        this.projectId = builder.projectId;
        this.select = builder.select;
        this.spyKey = builder.spyKey;

        setAccessToken(builder.authType, builder.accessToken);
        setApiKey(builder.apiKey);
        setBaseUrl(builder.baseUrl);
        // The content type is the same for every instance and matches the @Multipart annotation on
        // the class; no Builder setter changes it.
        setContentType("multipart/form-data");
    }

    public static final class Builder {

        private File file;
        private String projectId;
        private String select;
        private String spyKey;
        private AuthType authType;
        private String accessToken;
        private String apiKey;
        private String baseUrl;

        public Builder file(File file) {
            this.file = file;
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

        public Builder spyKey(String spyKey) {
            this.spyKey = spyKey;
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

        public UploadAvatarProfileMethod build() {
            return new UploadAvatarProfileMethod(this);
        }

    }

}

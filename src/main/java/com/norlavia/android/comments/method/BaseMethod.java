/*
 * Base request description holding the HTTP settings shared by every request: base URL,
 * Content-Type header (JSON unless changed), api_key query and one access token. httpbox
 * annotations map these fields onto the request. A token is stored in the access_token query field
 * or the Authorization header field, depending on its AuthType.
 */
package com.norlavia.android.comments.method;

import androidx.core.util.Pair;

import app.holder.BaseUrlProvider;
import com.norlavia.android.httpbox.annotation.Header;
import com.norlavia.android.httpbox.annotation.Query;

public class BaseMethod implements BaseUrlProvider {

    private String baseUrl;

    @Header("Content-Type")
    private String contentType = "application/json";

    @Query("api_key")
    private String apiKey;

    @Query("access_token")
    private String accessToken;

    @Header("Authorization")
    private String authorization;

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(final String value) {
        baseUrl = value;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(final String value) {
        contentType = value;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(final String value) {
        apiKey = value;
    }

    /**
     * If both fields are set, the header wins and OPEN_ID is reported. For OPEN_ID the returned
     * string includes the prefix added by setAccessToken, not the raw value.
     */
    public Pair<AuthType, String> getAccessToken() {
        if (authorization != null) {
            return new Pair<>(AuthType.OPEN_ID, authorization);
        } else if (accessToken != null) {
            return new Pair<>(AuthType.OAUTH, accessToken);
        } else {
            return null;
        }
    }

    /**
     * A null type is ignored and leaves both fields unchanged. A null value clears only the field
     * for the given type, so setting one type never clears the other.
     */
    public void setAccessToken(final AuthType type, final String value) {
        if (type == null) return;

        switch (type) {
            case OPEN_ID:
                if (value == null) {
                    authorization = null;
                } else {
                    authorization = "Boobs " + value;
                }
                break;
            case OAUTH:
                accessToken = value;
                break;
        }
    }
}

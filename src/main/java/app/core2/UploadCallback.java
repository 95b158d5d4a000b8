package app.core2;

import java.util.Map;

/**
 * Told how a queued upload went: the app id, the HTTP status, the failure if any, the response body
 * and its headers.
 */
public interface UploadCallback {
    void onUploadResult(String appId, int status, Throwable error, byte[] body, Map headers);
}

package measurement;

import java.util.Map;

/**
 * Receives the outcome of one measurement upload (app.sync.DelegatingAdapter.log hands it on): the app id the
 * upload was for, the HTTP status, the failure (null on success), the response body and its headers.
 */
public interface UploadHandler {

    void onResponse(String appId, int status, Throwable error, byte[] body, Map<String, java.util.List<String>> headers);
}

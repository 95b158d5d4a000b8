package network;

import java.util.Map;

/**
 * Receives the outcome of an upload: the app id, the HTTP status, the failure if any, the response
 * body and its headers.
 */
public interface ResponseCallback {
    void log(String appId, int status, Throwable error, byte[] body, Map headers);
}

package com.norlavia.android.httpbox;

import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * The answer to an httpbox request: the request that was sent, the status code, the headers and
 * the body text (read whole; null when the answer had no body).
 */
public class HttpResponse {

    private final Request request;
    private final int code;
    private final Map<String, List<String>> headers;
    private final String body;

    public HttpResponse(Request request, int code, Map<String, List<String>> headers, String body) {
        this.request = request;
        this.code = code;
        this.headers = headers;
        this.body = body;
    }

    public Request request() {
        return request;
    }

    public int code() {
        return code;
    }

    public int getCode() {
        return code;
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public String getBody() {
        return body;
    }
}

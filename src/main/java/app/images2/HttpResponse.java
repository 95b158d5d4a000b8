package app.images2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A finished HTTP exchange: the status line, the response headers and the body text. The status
 * line is reachable under the names the callers use ({@link #status}, {@link #head},
 * {@link #response}); all three are the same object.
 */
public final class HttpResponse {

    /** The status line of a response. */
    public static final class Status {
        public final int code;
        /** Same as {@link #code}. */
        public final int statusCode;
        public final String message;

        public Status(int code, String message) {
            this.code = code;
            this.statusCode = code;
            this.message = message;
        }
    }

    public final Status status;
    public final Status head;
    public final Status response;
    public final Map<String, List<String>> headers;
    /** The body text, or null when the response had none. */
    public final String body;

    public HttpResponse(int code, String message, Map<String, List<String>> headers, String body) {
        this.status = new Status(code, message);
        this.head = status;
        this.response = status;
        this.headers = headers != null ? headers : Collections.<String, List<String>>emptyMap();
        this.body = body;
    }

    public int code() {
        return status.code;
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    /** True for a 2xx status. */
    public boolean isSuccessful() {
        return status.code >= 200 && status.code < 300;
    }
}

package http;

/** The outcome of an HTTP GET: the response code and the body text (null when there was none). */
public class HttpResult {
    /** The HTTP status code. */
    public final int code;
    /** The response body, or null. */
    public final String body;

    public HttpResult(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public String body() {
        return body;
    }
}

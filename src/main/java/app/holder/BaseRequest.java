package app.holder;

import java.util.HashMap;
import java.util.Map;

import net.brasalor.QueryBuilder;

/**
 * A request being put together for the app's HTTP client: the url (with "{name}" placeholders for
 * the path parameters in {@code params}), the method, the query and form parameters and the body.
 * A subclass turns it into the request object in {@link #createRequest()}.
 */
public abstract class BaseRequest {
    public int kind;
    public String url;
    public String method = "GET";
    public QueryBuilder queryParams;
    public QueryBuilder bodyParams;
    public HashMap params;
    public Object body;
    public boolean signed;
    public String contentType = "application/x-www-form-urlencoded";

    public abstract app.fragment.ComponentHolder createRequest();

    /** The url with every "{name}" placeholder replaced by the value of that path parameter. */
    public static String buildUrl(String url, HashMap params) {
        if (url == null || params == null) {
            return url;
        }
        String result = url;
        for (Object item : params.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            result = result.replace("{" + entry.getKey() + "}", String.valueOf(entry.getValue()));
        }
        return result;
    }
}

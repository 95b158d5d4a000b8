package network;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.brasalor.QueryBuilder;

/**
 * One request of the http box, as {@link app.request.RequestBuilder} built it from a request
 * model: method, url (with {@code {name}} placeholders for the path parameters), query and form
 * parameters, headers (name to values), multipart file parts and a raw body.
 */
public final class HttpRequest {
    public final String url;
    public final String method;
    public final QueryBuilder queryParams;
    public final QueryBuilder bodyParams;
    public final Map headers;
    public final Map pathParams;
    public final boolean multipart;
    public final ArrayList parts;
    public final String body;

    public HttpRequest(String url, String method, QueryBuilder queryParams, QueryBuilder bodyParams, HashMap headers,
            HashMap pathParams, boolean multipart, ArrayList parts, String body) {
        this.url = url;
        this.method = method;
        this.queryParams = queryParams != null ? queryParams : new QueryBuilder();
        this.bodyParams = bodyParams != null ? bodyParams : new QueryBuilder();
        this.headers = headers != null ? headers : Collections.emptyMap();
        this.pathParams = pathParams != null ? pathParams : Collections.emptyMap();
        this.multipart = multipart;
        this.parts = parts != null ? parts : new ArrayList();
        this.body = body;
    }

    /**
     * The target: the url with each {@code {name}} placeholder replaced by its path parameter
     * (a null parameter leaves an empty segment), then the query parameters appended.
     */
    public URI resolveUri() {
        String resolved = url;
        for (Iterator it = pathParams.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            Object value = entry.getValue();
            resolved = resolved.replace("{" + entry.getKey() + "}", value == null ? "" : value.toString());
        }
        return queryParams.withQuery(URI.create(resolved));
    }

    /** The form body ("a=1&b=2", values UTF-8 form-encoded) of the form parameters. */
    public String formBody() {
        return bodyParams.toFormString();
    }
}

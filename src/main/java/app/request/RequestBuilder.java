package app.request;

import java.util.ArrayList;
import java.util.HashMap;

import net.brasalor.QueryBuilder;
import network.HttpRequest;

/**
 * Collects the parts of one HTTP request of the http box while a request model is read: the url
 * and method of its annotation, the query and form parameters, headers, path parameters, the
 * multipart file parts and a raw body (set by the model's {@code @Body} field).
 */
public final class RequestBuilder {
    public String url;
    public String method;
    public QueryBuilder queryParams;
    public QueryBuilder bodyParams;
    public HashMap headers;
    public HashMap pathParams;
    public boolean multipart;
    public ArrayList parts;
    public String body;

    /** The request made of the collected parts. */
    public HttpRequest build() {
        return new HttpRequest(url, method, queryParams, bodyParams, headers, pathParams, multipart, parts, body);
    }
}

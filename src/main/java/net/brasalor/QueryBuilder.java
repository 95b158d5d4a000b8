/*
 * Collects name/value pairs and renders them either onto a URI's query or as a URL-encoded form
 * body. add wraps each non-null value in a single-segment QueryParam and appends it, so both
 * outputs keep insertion order and repeat duplicate names.
 */
package net.brasalor;

import text.Strings;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;

public final class QueryBuilder {

    public final ArrayList params;

    public QueryBuilder() {

        this.params = new ArrayList();
    }

    public final void add(final Object value, final String name) {

        // Null values are dropped without notice, so they never appear in any output.
        if (value == null) {

        } else {

            final QueryParam param = new QueryParam(value, name);

            params.add(param);
        }
    }

    public final URI withQuery(final URI uri) {
        final String scheme = uri.getScheme();
        final String userInfo = uri.getUserInfo();
        final String host = uri.getHost();
        final int port = uri.getPort();
        final String path = uri.getPath();
        final String query = uri.getQuery();
        final String fragment = uri.getFragment();
        // Appends every parameter to the query the URI already has.
        String total = query;
        // With an existing query x=1 and one param a=2 the new query is x=1&a=2; with no query and
        // no params it stays null.
        for (QueryParam param : (ArrayList<QueryParam>) params) {
            final String pair = Strings.concat(param.path(), "=", String.valueOf(param.value));
            if (total == null) {
                total = pair;
            } else {
                total = Strings.concat(total, "&", pair);
            }
        }
        try {
            return new URI(scheme, userInfo, host, port, path, total, fragment);
        } catch (final URISyntaxException e) {
            // Wraps the checked URISyntaxException so callers need not declare it.
            throw new RuntimeException(e);
        }
    }

    public final QueryParam[] toArray() {

        return (QueryParam[]) params.toArray(new QueryParam[params.size()]);
    }

    public final String toFormString() {
        StringBuilder builder = new StringBuilder();
        for (final QueryParam param : (ArrayList<QueryParam>) params) {
            builder.append(param.path());
            builder.append('=');
            final String value = String.valueOf(param.value);
            String encoded;
            try {
                // Only the value is encoded, while the path is appended as is; a value "x y"
                // becomes "x+y".
                encoded = URLEncoder.encode(value, "UTF-8");
            } catch (final UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            builder.append(encoded);
            builder.append('&');
        }
        // Drops the trailing '&' left by the last pair; with no params the result is an empty
        // string.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    @Override
    public final String toString() {

        return String.valueOf(params);
    }
}

package app.holder;

import net.brasalor.QueryBuilder;

/**
 * A form request body: the content type it is sent with and the parameters, encoded as
 * "name=value" pairs joined with '&'.
 */
public final class FormBody {
    public final String contentType;
    public final QueryBuilder params;

    public FormBody(String contentType, QueryBuilder params) {
        this.contentType = contentType;
        this.params = params;
    }

    /** The encoded form content. */
    public String content() {
        return params.toFormString();
    }

    @Override
    public String toString() {
        return content();
    }
}

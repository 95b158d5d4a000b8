package app.args;

import android.os.Bundle;

import app.query.PublicationsQuery;

/**
 * Reads and writes the publications list's arguments: the screen's launch extras carry the query
 * (none: the list starts at its first page), and the list fragment gets it in its arguments.
 */
public final class ArgsCodec {

    public static final String KEY_FIRST_PAGE = "publications_first_page";

    private ArgsCodec() {
    }

    public static PublicationsQuery readParams(Bundle bundle) {
        int firstPage = bundle == null ? 1 : bundle.getInt(KEY_FIRST_PAGE, 1);
        return new PublicationsQuery(Math.max(firstPage, 1));
    }

    public static void writeParams(Bundle bundle, PublicationsQuery query) {
        bundle.putInt(KEY_FIRST_PAGE, query.firstPage);
    }
}

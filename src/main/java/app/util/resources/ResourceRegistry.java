/*
 * Keeps a SearchSource built with 19, an insertion-ordered map of entries, an insertion-ordered
 * set of keys and a volatile closed flag.
 */
package app.util.resources;

import util.Strings;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import search.SearchSource;

public final class ResourceRegistry {
    public final SearchSource pool;
    public final LinkedHashMap entries;
    public final LinkedHashSet keys;
    public volatile boolean closed;

    public ResourceRegistry() {
        this.pool = new SearchSource(19);
        this.entries = new LinkedHashMap();
        this.keys = new LinkedHashSet();
    }

    /**
     * A null resource is ignored; any Exception from Strings.close is rethrown wrapped in a
     * RuntimeException, so callers still see the failure.
     */
    public static void closeQuietly(AutoCloseable resource) {
        if (resource == null) {
            return;
        }
        try {
            Strings.close(resource);
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
}

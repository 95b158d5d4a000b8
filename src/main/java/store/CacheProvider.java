package store;

import app.store.CacheStore;

/**
 * What {@code SwitchHolder} kind 28 is built from: the response {@link #parser} and the
 * {@link #cache} the parsed values are stored in (its constructor reads these two fields).
 * Nothing in the first commit builds kind 28 yet.
 */
public final class CacheProvider {

    public final Object parser;
    public final CacheStore cache;

    public CacheProvider(Object parser, CacheStore cache) {
        this.parser = parser;
        this.cache = cache;
    }
}

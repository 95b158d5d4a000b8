package stringsets;

import java.util.Set;

/**
 * The keys of the list items already shown on a screen, kept under one key in the screen's state
 * storage (the shown-items role of {@code io.sentry.internal.debugmeta.c_2}): the storage key, the
 * keys seen so far, and the storage they are saved in.
 */
public final class StringSetPreference {
    public final String key;
    public final Set<Object> values;
    public final Object source;

    public StringSetPreference(String key, Set<Object> values, Object source) {
        this.key = key;
        this.values = values;
        this.source = source;
    }
}

package app.params;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import kotlin.Pair;

/**
 * Turns one "name=value" part of a referrer into an analytics attribute (name, decoded value); an
 * empty value gives a null value, which the event params leave out.
 */
public final class AttributeFactory {

    private AttributeFactory() {
    }

    public static Pair create(String part) {
        String name = part == null ? "" : part;
        String value = null;
        int eq = name.indexOf('=');
        if (eq >= 0) {
            value = name.substring(eq + 1);
            name = name.substring(0, eq);
        }
        if (value == null || value.isEmpty()) {
            return new Pair(name, null);
        }
        try {
            return new Pair(name, URLDecoder.decode(value, "UTF-8"));
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // A malformed escape keeps the value as it was stored.
            return new Pair(name, value);
        }
    }
}

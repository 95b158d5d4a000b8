package com.google.firebase.crashlytics.internal.metadata;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for firebase-crashlytics's KeysMap (library not served): the custom keys of a session,
 * at most {@code maxEntries} of them, keys and values cut to {@code maxEntrySize} characters.
 */
public class KeysMap {

    private final Map<String, String> keys = new HashMap<>();
    private final int maxEntries;
    private final int maxEntrySize;

    public KeysMap(int maxEntries, int maxEntrySize) {
        this.maxEntries = maxEntries;
        this.maxEntrySize = maxEntrySize;
    }

    /** A copy of the keys. */
    public synchronized Map<String, String> getKeys() {
        return Collections.unmodifiableMap(new HashMap<>(keys));
    }

    /**
     * Stores the value under the key; false when nothing changed (same value already stored) or
     * when the map is full and the key is new.
     */
    public synchronized boolean setKey(String key, String value) {
        String sanitizedKey = sanitizeKey(key);
        if (keys.size() >= maxEntries && !keys.containsKey(sanitizedKey)) {
            return false;
        }
        String sanitizedValue = sanitizeString(value, maxEntrySize);
        String current = keys.get(sanitizedKey);
        if (current == null ? sanitizedValue == null : current.equals(sanitizedValue)) {
            return false;
        }
        // A null value is stored as the empty string, as the library does.
        keys.put(sanitizedKey, value == null ? "" : sanitizedValue);
        return true;
    }

    private String sanitizeKey(String key) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        return sanitizeString(key, maxEntrySize);
    }

    public static String sanitizeString(String input, int maxLength) {
        if (input == null) {
            return null;
        }
        String trimmed = input.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}

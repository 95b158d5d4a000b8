/*
 * Static registry of dictionary caches by key. getDictionary reads the entry stored under
 * "dictionary_bulls".
 */
package app.dictionary.cache;

import java.util.HashMap;

public abstract class DictionaryRegistry {
    public static final HashMap caches = new HashMap();

    public static Object getDictionary() {
        return ((DictionaryCache) caches.get("dictionary_bulls")).getDictionary();
    }
}

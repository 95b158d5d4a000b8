package com.norlavia.android.dictionary;

import com.norlavia.android.dictionary.bulls.BullsDictionary;
import com.norlavia.android.dictionary.bulls.DictionaryBulls;
import com.norlavia.android.dictionary.bulls.IndexedMap;
import com.norlavia.android.dictionary.bulls.Parent;

import java.util.Map;

import app.dictionary.cache.DictionaryRegistry;

/**
 * The dictionaries of the older screens, by class. {@link DictionaryBulls} (regions with their
 * cities, region capitals, car firms with their models) is read from the app's loaded bulls
 * dictionary (the "dictionary_bulls" cache): regions, capitals and firms are the same maps.
 */
public final class Dictionaries {

    private Dictionaries() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        if (type == DictionaryBulls.class) {
            BullsDictionary dictionary = (BullsDictionary) DictionaryRegistry.getDictionary();
            if (dictionary == null) {
                return null;
            }
            return type.cast(new DictionaryBulls(dictionary.parents, (Map<Integer, Integer>) dictionary.parentIndex,
                    (IndexedMap<Integer, Parent>) dictionary.brands, dictionary.eTag));
        }
        throw new IllegalArgumentException("No dictionary of " + type.getName());
    }
}

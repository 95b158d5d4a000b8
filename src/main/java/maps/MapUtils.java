package maps;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Map helpers under the name the app's files use; each hands on to Kotlin's {@link MapsKt}.
 */
public final class MapUtils {

    private MapUtils() {
    }

    /** The initial hash map capacity that holds {@code expectedSize} entries without a rehash. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** A read-only map of one entry. */
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    /** A read-only map of the entries, in their order. */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** A single-entry map, as {@link #mapOf(Pair)}. */
    public static <K, V> Map<K, V> singletonMap(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    /** A mutable copy that keeps the entries' order. */
    public static <K, V> LinkedHashMap<K, V> toLinkedHashMap(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }

    /** The value for the key; throws NoSuchElementException when the key is missing. */
    public static <K, V> V getValue(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }
}

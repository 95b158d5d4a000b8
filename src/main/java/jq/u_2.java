package jq;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Short name for Kotlin's {@code MapsKt} facade: each member hands on to the real one. */
public final class u_2 {

    private u_2() {
    }

    /** getValue(map, key). */
    public static Object S(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }

    /** mapCapacity(expectedSize). */
    public static int T(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(pair). */
    public static Map U(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /** mapOf(pairs...). */
    public static Map V(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** mutableMapOf(pairs...). */
    public static Map W(Pair[] pairs) {
        return MapsKt.mutableMapOf(pairs);
    }

    /** plus(map, map): a new LinkedHashMap where the second map's entries win. */
    public static LinkedHashMap X(Map first, Map second) {
        return (LinkedHashMap) MapsKt.plus(first, second);
    }

    /** toMutableMap(map). */
    public static Map c0(Map map) {
        return MapsKt.toMutableMap(map);
    }
}

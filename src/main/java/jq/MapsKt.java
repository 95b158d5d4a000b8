package jq;

import java.util.Map;
import kotlin.Pair;

/** Short name for Kotlin's {@code MapsKt} facade (a second minified copy): members hand on to the real one. */
public final class MapsKt {

    private MapsKt() {
    }

    /** mapOf(pair). */
    public static Map U(Pair pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    /** plus(map, pair). */
    public static Map Y(Map map, Pair pair) {
        return kotlin.collections.MapsKt.plus(map, pair);
    }
}

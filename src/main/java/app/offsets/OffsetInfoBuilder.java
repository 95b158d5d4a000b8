package app.offsets;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Receiver of the OffsetInfo { ... } block: collects the offset between two neighbouring widgets
 * (a pair of widget factories, upper first) in the order the block adds them. A pair added twice
 * keeps the last offset.
 */
public final class OffsetInfoBuilder {
    private final LinkedHashMap<Pair, Integer> offsets = new LinkedHashMap<>();

    /** The offset, in pixels, between the pair's first and second widget. */
    public void add(Pair pair, int offset) {
        offsets.put(pair, offset);
    }

    /** The offset of a pair, or null when the block did not add it. */
    public Integer offsetOf(Pair pair) {
        return offsets.get(pair);
    }

    /** The collected table, in the order added. */
    public Map<Pair, Integer> build() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(offsets));
    }
}

/*
 * Keeps extras in an insertion-ordered LinkedHashMap and bases equality, hash code and string form
 * on that map alone.
 */
package q1;

import java.util.LinkedHashMap;

import xq.j;

public abstract class ExtrasMap {

    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public final boolean equals(Object other) {
        // Anything that is not an ExtrasMap, null included, is unequal; otherwise the two maps go
        // to j.a.
        if (!(other instanceof ExtrasMap)) {
            return false;
        }

        boolean same = j.a(extras, ((ExtrasMap) other).extras);
        return same;
    }

    @Override
    public final int hashCode() {
        return extras.hashCode();
    }

    @Override
    public final String toString() {
        return ("CreationExtras(extras=" + extras) + ')';
    }
}

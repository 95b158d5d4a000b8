package text.regex;

import kotlin.ranges.IntRange;
import xq.j;

/**
 * Value pairing a group's matched text with its index range, with equality and hashing over both
 * fields.
 */
public final class MatchGroup {

    public final String value;
    public final IntRange range;

    public MatchGroup(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) {
            return true;
        }
        if (!(any instanceof MatchGroup)) {
            return false;
        }
        MatchGroup other = (MatchGroup) any;
        if (!j.a(this.value, other.value)) {
            return false;
        }
        if (!j.a(this.range, other.range)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes value.hashCode()*31 + range.hashCode() over the same fields that equals
        // compares; a null field throws NullPointerException.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}

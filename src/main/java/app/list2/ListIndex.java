package app.list2;

import util.HashUtils;

public final class ListIndex {
    public final int value;

    public ListIndex(int value) {
        this.value = value;
    }

    /**
     * Equality and hash use only value, so two indexes holding the same int are interchangeable as
     * map keys.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof ListIndex)) return false;

        int otherValue = ((ListIndex) other).value;
        return this.value == otherValue;
    }

    public final int hashCode() {
        return Integer.hashCode(value);
    }

    public final String toString() {
        return HashUtils.format(value, "ListIndex(value=", ")");
    }
}

package pair;

/**
 * Two dictionary ids kept together (BullsDictionary.ID_PAIRS: a fixed list in insertion order,
 * sorted by the second id). Immutable.
 */
public final class IdPair {
    public final int first;
    public final int second;

    public IdPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdPair)) {
            return false;
        }
        IdPair pair = (IdPair) other;
        return first == pair.first && second == pair.second;
    }

    @Override
    public int hashCode() {
        return 31 * first + second;
    }

    @Override
    public String toString() {
        return "IdPair(" + first + ", " + second + ")";
    }
}

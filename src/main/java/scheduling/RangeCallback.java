package scheduling;

/**
 * An entry of a time-ordered min-heap: the time it is due and its slot in the heap (-1 while it
 * is not in one).
 */
public class RangeCallback {

    /** When the entry is due; the heap keeps the earliest at its root. */
    public long time;

    /** The entry's 1-based slot in the heap, or -1 when it is not in a heap. */
    public int index = -1;
}

package collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Copies of iterables as lists: plain or sorted.
 */
public final class IterableHelpers {

    private IterableHelpers() {
    }

    /** A new list with the elements in iteration order. */
    public static List toList(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object item : iterable) {
            list.add(item);
        }
        return list;
    }

    /** A new list with the elements sorted by the comparator; equal elements keep their order. */
    @SuppressWarnings("unchecked")
    public static List sortWith(Iterable iterable, Comparator comparator) {
        List list = toList(iterable);
        Collections.sort(list, comparator);
        return list;
    }
}

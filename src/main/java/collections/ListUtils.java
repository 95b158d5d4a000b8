package collections;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * List helpers in the form the app's Kotlin-born code calls them.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** Adds all elements of {@code elements} to {@code target}; true when it changed. */
    public static boolean addAll(Collection target, Iterable elements) {
        if (elements instanceof Collection) {
            return target.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            changed |= target.add(element);
        }
        return changed;
    }

    /** The last element; throws on an empty list. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** The index of the last element, -1 for an empty list. */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}

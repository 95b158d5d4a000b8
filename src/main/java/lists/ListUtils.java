package lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import util.IdOrder;

/**
 * List helpers of the app: fixed lists of given elements and the ordering of loaded questions by
 * their ids.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** A read-only list of the one element. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /** A read-only list of the elements, in order. */
    public static List listOf(Object[] elements) {
        return elements.length == 0 ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(Arrays.asList(elements)));
    }

    /** Sorts the questions in place into the order of ids; others go to the end. */
    public static void sortByIds(List questions, Long[] ids) {
        IdOrder.sortByIds(questions, ids);
    }
}

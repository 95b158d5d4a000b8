package listitems;

import java.util.Comparator;

/**
 * The order of the marathon participants list (app.holder.ComponentHolder kind 3). Kind 0 is the
 * list's natural order (items that are Comparable, by compareTo; others keep their order).
 */
public final class ParticipantComparator implements Comparator<Object> {
    public final int kind;

    public ParticipantComparator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        if (first instanceof Comparable && second != null && first.getClass() == second.getClass()) {
            return ((Comparable<Object>) first).compareTo(second);
        }
        return 0;
    }
}

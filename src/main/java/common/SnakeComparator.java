package common;

import java.util.Comparator;

/** Orders diagonals by where they start in the old list (DiffUtil's diagonal comparator). */
public final class SnakeComparator {

    public static final Comparator<Diagonal> BY_START = (first, second) -> first.x - second.x;

    private SnakeComparator() {
    }
}

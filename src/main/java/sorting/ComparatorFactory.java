package sorting;

import java.util.Comparator;

import app.database.migration.TimedItem;

/**
 * Comparator picked by kind; kind 1 orders a complete paper's questions by question id
 * ({@link TimedItem#timestamp}), ascending.
 */
public final class ComparatorFactory implements Comparator<TimedItem> {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(TimedItem first, TimedItem second) {
        return Long.compare(first.timestamp, second.timestamp);
    }
}

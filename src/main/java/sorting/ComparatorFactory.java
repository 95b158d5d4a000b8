package sorting;

import java.util.Comparator;

import app.database.migration.TimedItem;

/**
 * Comparator picked by kind; kind 1 orders a complete paper's questions by question id
 * ({@link TimedItem#timestamp}), ascending; kind 5 orders the marathon cache's question states by
 * their order in the marathon ({@link app.migration2.QuestionState#order}), ascending.
 */
public final class ComparatorFactory implements Comparator<Object> {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 5) {
            return Integer.compare(((app.migration2.QuestionState) first).order, ((app.migration2.QuestionState) second).order);
        }
        return Long.compare(((TimedItem) first).timestamp, ((TimedItem) second).timestamp);
    }
}

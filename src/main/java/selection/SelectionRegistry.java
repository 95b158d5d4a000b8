package selection;

import kotlin.jvm.functions.Function2;

/**
 * Keeps the observers of a selection; each observer is called with the entry and whether it is now
 * selected.
 */
public interface SelectionRegistry {
    void addListener(Function2 listener);

    void removeListener(Function2 listener);
}

package base;

import com.norlavia.android.dictionary.bulls.Child;
import com.norlavia.android.dictionary.bulls.Parent;

/**
 * A row of the region and city lists: a region ({@link Parent}) with one of its cities
 * ({@link Child}), and whether the row is the last of its list (its divider is then hidden).
 */
public abstract class BaseResult {
    public final Parent parent;
    public final Child child;
    public final boolean isLast;

    protected BaseResult(Parent parent, Child child, boolean isLast) {
        this.parent = parent;
        this.child = child;
        this.isLast = isLast;
    }
}

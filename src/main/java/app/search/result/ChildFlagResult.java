package app.search.result;

import com.norlavia.android.dictionary.bulls.Child;
import com.norlavia.android.dictionary.bulls.Parent;

import base.BaseResult;

/**
 * Result row with an expansion flag; it is never marked nearby.
 */
public final class ChildFlagResult extends BaseResult {

    public final boolean isExpanded;

    public ChildFlagResult(
        Parent parent,
        Child child,
        boolean isExpanded
    ) {
        // The nearby flag is fixed to false for every row of this type.
        super(parent, child, false);
        this.isExpanded = isExpanded;
    }
}

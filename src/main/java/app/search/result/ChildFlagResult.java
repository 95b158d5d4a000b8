package app.search.result;

import com.norlavia.android.dictionary.bulls.Child;
import com.norlavia.android.dictionary.bulls.Parent;

import base.BaseResult;

/**
 * A city row with whether it is the selected city; it is never the last row of its list.
 */
public final class ChildFlagResult extends BaseResult {

    public final boolean isSelected;

    public ChildFlagResult(
        Parent parent,
        Child child,
        boolean isSelected
    ) {
        // Rows of this type are never marked last.
        super(parent, child, false);
        this.isSelected = isSelected;
    }
}

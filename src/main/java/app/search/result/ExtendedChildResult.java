/*
 * Holds one parent/child result row plus selected and expanded flags and a Place; the isNearby
 * argument is not kept here but passed on as BaseResult's third constructor argument.
 */
package app.search.result;

import com.norlavia.android.dictionary.bulls.Child;
import com.norlavia.android.dictionary.bulls.Parent;

import base.BaseResult;

public final class ExtendedChildResult extends BaseResult {

    public final boolean isSelected;
    public final boolean isExpanded;
    public final Place place;

    public ExtendedChildResult(
        Parent parent,
        Child child,
        boolean isSelected,
        boolean isExpanded,
        boolean isNearby,
        Place place
    ) {
        super(parent, child, isNearby);
        this.isSelected = isSelected;
        this.isExpanded = isExpanded;
        this.place = place;
    }
}

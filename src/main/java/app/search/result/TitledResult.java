/*
 * Search result row whose display title is built once at construction and used for ordering; its
 * place is always SEARCH.
 */
package app.search.result;

import com.norlavia.android.dictionary.bulls.Child;
import com.norlavia.android.dictionary.bulls.Parent;

import base.BaseResult;

public final class TitledResult extends BaseResult implements Comparable {
    public final String title;
    public final Place place;

    public TitledResult(Parent parent, Child child, boolean isNearby) {
        super(parent, child, isNearby);
        this.place = Place.SEARCH;
        // A parent with exactly one child shows only the parent title; otherwise the child title
        // comes first, so child "A" under parent "B" gives "A, B".
        if (parent.children.size() == 1) {
            this.title = parent.title;
        } else {
            this.title = child.title + ", " + parent.title;
        }
    }
    @Override
    public int compareTo(Object o) {
        // Comparing with any other type throws ClassCastException; ordering is String.compareTo,
        // which is case-sensitive.
        TitledResult titledResult = (TitledResult) o;
        return title.compareTo(titledResult.title);
    }
}

/*
 * Immutable holder pairing a Parent with two flags, whether it is nearby and whether it is own,
 * read through its public final fields.
 */
package app.search.result;

import com.norlavia.android.dictionary.bulls.Parent;

public final class ParentFlags {
    public final Parent parent;
    public final boolean isNearby;
    public final boolean isOwn;

    public ParentFlags(Parent parent, boolean isNearby, boolean isOwn) {
        this.parent = parent;
        this.isNearby = isNearby;
        this.isOwn = isOwn;
    }
}

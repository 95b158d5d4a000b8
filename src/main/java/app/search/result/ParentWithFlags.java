/*
 * Immutable holder pairing a Parent with three flags, nearby, own and expanded, which callers read
 * directly from its public final fields; it adds no logic of its own.
 */
package app.search.result;

import com.norlavia.android.dictionary.bulls.Parent;

public final class ParentWithFlags {
    public final Parent parent;
    public final boolean isNearby;
    public final boolean isOwn;
    public final boolean isExpanded;

    public ParentWithFlags(
        Parent parent,
        boolean isNearby,
        boolean isOwn,
        boolean isExpanded,
        Place place
    ) {
        this.parent = parent;
        this.isNearby = isNearby;
        this.isOwn = isOwn;
        this.isExpanded = isExpanded;
    }
}

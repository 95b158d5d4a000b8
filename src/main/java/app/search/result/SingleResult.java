/*
 * Value object joining a parent entry, a child entry and a Place; equality, hash and text form all
 * come from these three fields, so results built from equal entries and the same place compare
 * equal and hash alike.
 */
package app.search.result;

import kotlin.jvm.internal.Intrinsics;

public final class SingleResult {
    public final SingleResultEntry parent;
    public final SingleResultEntry child;
    public final Place place;

    public SingleResult(
        SingleResultEntry parent,
        SingleResultEntry child,
        Place place
    ) {
        this.parent = parent;
        this.child = child;
        this.place = place;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleResult)) {
            return false;
        }
        SingleResult that = (SingleResult) other;

        // Intrinsics.areEqual is null-safe, so two null parents or two null children count as
        // equal.
        if (!Intrinsics.areEqual(parent, that.parent)) {
            return false;
        }
        if (!Intrinsics.areEqual(child, that.child)) {
            return false;
        }
        // place is compared by reference with ==, not with equals.
        return place == that.place;
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, and the 31-multiply chain mixes the fields in the order
        // parent, child, place, the same fields equals checks.
        int result = parent == null ? 0 : parent.hashCode();
        result = 31 * result + (child == null ? 0 : child.hashCode());
        result = 31 * result + (place == null ? 0 : place.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SingleResult(parent=" + parent + ", child=" + child + ", place=" + place + ')';
    }

}

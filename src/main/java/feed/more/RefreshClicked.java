/*
 * A refresh event that carries only the forced flag, and is compared and hashed by that flag
 * alone.
 */
package feed.more;

import moreload.MoreEvent;

/** The user tapped refresh; forced reloads even fresh content. */
public final class RefreshClicked extends MoreEvent {

    public final boolean forced;

    public RefreshClicked(boolean forced) {
        this.forced = forced;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshClicked)) {
            return false;
        }
        RefreshClicked that = (RefreshClicked) other;
        // So new RefreshClicked(true) equals another new RefreshClicked(true) and shares its hash,
        // but differs from one made with false.
        return forced == that.forced;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(forced);
    }

    @Override
    public String toString() {
        return "RefreshClicked(forced=" + forced + ")";
    }
}

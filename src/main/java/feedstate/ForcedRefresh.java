/*
 * A feed event that carries only the forced flag, and is compared and hashed by that flag alone.
 */
package feedstate;

/** The user asked to reload the feed; forced reloads even fresh content. */
public final class ForcedRefresh extends FeedEvent {

    public final boolean forced;

    public ForcedRefresh(boolean forced) {
        this.forced = forced;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForcedRefresh)) {
            return false;
        }
        ForcedRefresh that = (ForcedRefresh) other;
        // So two ForcedRefresh(false) values are equal and share a hash, while ForcedRefresh(true)
        // equals neither.
        return forced == that.forced;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(forced);
    }

    @Override
    public String toString() {
        return "ForcedRefresh(forced=" + forced + ")";
    }
}

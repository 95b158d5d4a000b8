/*
 * InternalEvent carrying a forced flag; two instances are equal only when their flags match.
 */
package app.coroutine3;

public final class ForcedRefreshClicked implements InternalEvent {
    public final boolean isForced;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ForcedRefreshClicked) && this.isForced == ((ForcedRefreshClicked) obj).isForced;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isForced);
    }

    @Override
    public String toString() {
        // Prints as RefreshClicked, the same as the InEvent type, so log text alone cannot tell
        // the two apart.
        return "RefreshClicked(isForced=" + this.isForced + ")";
    }

    public ForcedRefreshClicked(boolean isForced) {
        this.isForced = isForced;
    }
}

/*
 * InEvent recording whether a refresh was forced, with equality and hash based on that flag alone.
 */
package app.coroutine3;

public final class RefreshClicked implements InEvent {
    public final boolean isForced;

    @Override
    public boolean equals(Object obj) {
        // Identical references match at once; otherwise only another RefreshClicked carrying the
        // same flag is equal.
        if (this != obj) {
            return (obj instanceof RefreshClicked) && this.isForced == ((RefreshClicked) obj).isForced;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isForced);
    }

    @Override
    public String toString() {
        return "RefreshClicked(isForced=" + this.isForced + ")";
    }

    public RefreshClicked(boolean isForced) {
        this.isForced = isForced;
    }
}

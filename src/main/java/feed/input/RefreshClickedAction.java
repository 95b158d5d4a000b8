/*
 * Feed input action carrying the flag of a refresh click, compared by value.
 */
package feed.input;

/**
 * Refresh click; {@code value} is true when the refresh was forced.
 */
public final class RefreshClickedAction implements FeedInputAction
{
    public final boolean value;

    public RefreshClickedAction(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshClickedAction)) {
            return false;
        }
        // Equality and hash depend only on the flag, so any two true instances are interchangeable
        // as keys.
        return value == ((RefreshClickedAction) o).value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(value);
    }

    @Override
    public final String toString() {
        return "RefreshClicked(isForced=" + value + ")";
    }
}

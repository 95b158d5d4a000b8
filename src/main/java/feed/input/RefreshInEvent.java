/*
 * View event for a refresh click; kind 0 of the input handler copies its flag into a
 * RefreshClickedAction.
 */
package feed.input;

/**
 * Refresh click; {@code value} is true when the refresh was forced.
 */
public final class RefreshInEvent implements FeedInputEvent
{
    public final boolean value;

    public RefreshInEvent(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshInEvent)) {
            return false;
        }
        // Value equality; Boolean.hashCode yields 1231 for true and 1237 for false, matching
        // equals.
        return value == ((RefreshInEvent) o).value;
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

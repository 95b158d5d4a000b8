/*
 * Immutable pair of flags for the swipe-refresh control: isShown makes render display the spinner,
 * and isEnabled allows the gesture. Equality and the hash cover both flags.
 */
package feed.view;

public final class FeedViewRefreshUiModel {

    public final boolean isShown;
    public final boolean isEnabled;

    public FeedViewRefreshUiModel(boolean isShown, boolean isEnabled) {
        this.isShown = isShown;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof FeedViewRefreshUiModel ? isShown == ((FeedViewRefreshUiModel) obj).isShown && isEnabled == ((FeedViewRefreshUiModel) obj).isEnabled : false;
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        return "FeedViewRefreshUiModel(isShown=" + isShown + ", isEnabled=" + isEnabled + ")";
    }

    @Override
    public final int hashCode() {
        // Example: (true, false) gives 1231 * 31 + 1237 = 39398.
        int result = Boolean.hashCode(isShown);
        return result * 31 + Boolean.hashCode(isEnabled);
    }

}

/*
 * Holds one list of search results with a flag for whether a result limit was exceeded; equals and
 * hashCode use both, and results must be non-null because methods are called on it directly.
 */
package app.search4;

import java.util.ArrayList;

import strings.ToStringHelper;

public final class SearchResultState  {
    public final ArrayList results;
    public final boolean isLimitExceeded;

    public SearchResultState(ArrayList results, boolean isLimitExceeded) {
        this.results = results;
        this.isLimitExceeded = isLimitExceeded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof SearchResultState)) return false;

        SearchResultState object = (SearchResultState) other;

        if (this.results.equals(object.results) && this.isLimitExceeded == object.isLimitExceeded) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = results.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two states with the same
        // results differ in hash by 6 when only the flag differs.
        return Boolean.hashCode(isLimitExceeded) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("SearchResultState(results=").append(this.results).append(", isLimitExceeded="), this.isLimitExceeded, ')');
    }
}

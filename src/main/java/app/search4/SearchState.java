/*
 * Groups the main search results with optional additional results; additionalResults starts null
 * and, being public and non-final, can be reassigned after construction. Equality and hash cover
 * both, with a null additionalResults hashing to 0.
 */
package app.search4;

import xq.Intrinsics;

public final class SearchState {
    public final SearchResultState mainResults;

    public SearchResultState additionalResults;

    public SearchState(SearchResultState mainResults) {
        this.mainResults = mainResults;
        this.additionalResults = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof SearchState)) return false;

        SearchState object = (SearchState) other;

        if (Intrinsics.areEqual(this.mainResults, object.mainResults)) {
            if (Intrinsics.areEqual(this.additionalResults, object.additionalResults)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // mainResults is dereferenced here, so it must be non-null, although equals tolerates null
        // through Intrinsics.areEqual.
        int hashCode = mainResults.hashCode() * 31;

        SearchResultState mResults = additionalResults;

        int resultHashCode = mResults == null ? 0 : mResults.hashCode();

        hashCode = hashCode + resultHashCode;

        return hashCode;
    }

    @Override
    public final String toString() {
        return "SearchState(mainResults=" + this.mainResults + ", additionalResults=" + this.additionalResults + ")";
    }
}
